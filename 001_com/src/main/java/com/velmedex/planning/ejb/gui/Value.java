/*
 * Carries one selectable value as an XML element whose four fields are written as attributes, read
 * directly from the fields rather than through the getters. Ordering uses only sort, while
 * equality checks all four fields.
 */
package com.velmedex.planning.ejb.gui;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Value implements Comparable<Value> {

  @XmlAttribute
  private String identifier;

  /**
   * A primitive int, so it is always written and reads as 0 when never set.
   */
  @XmlAttribute
  private int sort;

  @XmlAttribute
  private String translation;

  @XmlAttribute
  private String value;

  public String getTranslation() {
    return translation;
  }

  public void setTranslation(String translation) {
    this.translation = translation;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public int compareTo(Value o) {
    if (null != o) {
      return Integer.valueOf(this.getSort()).compareTo(Integer.valueOf(o.getSort()));
    }
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (null != obj && obj instanceof Value) {
      Value objValue = (Value) obj;
      return Objects.equals(value, objValue.getValue()) && sort == objValue.getSort() &&
          Objects.equals(identifier, objValue.getIdentifier()) && Objects.equals(translation, objValue.getTranslation());
    }
    return false;
  }

  @Override
  public int hashCode() {

    // Leaves out translation and value; since equals requires equal identifier and sort, equal
    // objects still get equal hashes.
    return Objects.hashCode(identifier) + sort + getClass().hashCode();
  }
}
