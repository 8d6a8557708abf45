/*
 * Describes the input control for an editable value: an XML editor element with a type, entity,
 * key, validation settings and an optional nested values element. The type is stored as free text;
 * the nested Type enum maps the identifiers TextField, CheckBox and ComboBox to constants, and
 * searchByIdentifier turns stored text into one of them. Unknown text gives an empty Optional, so
 * the field itself may hold any string.
 */
package com.velmedex.planning.ejb.config;

import com.velmedex.planning.ejb.gui.Values;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "editor")
@XmlAccessorType(XmlAccessType.FIELD)
public class Editor implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        TEXT_FIELD("TextField"), CHECK_BOX("CheckBox"), COMBO_BOX("ComboBox");

        private final String identifier;

        private Type(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Lowercase i in the name; returns the XML text, not the constant name, e.g. "CheckBox"
         * for CHECK_BOX.
         */
        public String getidentifier() {
            return identifier;
        }

        /**
         * Uses exact, case-sensitive equals, so "textfield" finds nothing; a null argument also
         * returns empty, since equals is called on the constant's identifier.
         */
        public static Optional<Type> searchByIdentifier(String identifier) {
            for (Type type : values()) {
                if (type.identifier.equals(identifier)) {
                    return Optional.of(type);
                }
            }

            return Optional.empty();
        }
    }

    @XmlAttribute
    private String type;
    @XmlAttribute
    private String entity;
    /**
     * The only setting read from a child element; every other one is an attribute.
     */
    @XmlElement(name = "values")
    private Values values;
    @XmlAttribute
    private String key;
    @XmlAttribute
    private String validationExpression;
    @XmlAttribute
    private String validationErrorMessage;
    /**
     * A primitive flag, so it is false when the attribute is absent.
     */
    @XmlAttribute
    private boolean validateIfEmpty;
    @XmlAttribute
    private String configFile;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValidationExpression() {
        return validationExpression;
    }

    public void setValidationExpression(String validationExpression) {
        this.validationExpression = validationExpression;
    }

    public String getValidationErrorMessage() {
        return validationErrorMessage;
    }

    public void setValidationErrorMessage(String validationErrorMessage) {
        this.validationErrorMessage = validationErrorMessage;
    }

    public boolean isValidateIfEmpty() {
        return validateIfEmpty;
    }

    public void setValidateIfEmpty(boolean validateIfEmpty) {
        this.validateIfEmpty = validateIfEmpty;
    }

    public String getConfigFile() {
        return configFile;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

}
