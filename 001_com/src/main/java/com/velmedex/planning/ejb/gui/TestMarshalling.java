/*
 * Builds sample GUI configuration object graphs and prints each one as indented XML through a
 * shared JAXB marshal helper. Each test method fills a root object through its setters and passes
 * it to marshal. marshal creates a fresh JAXBContext from a fixed class list on every call. Only
 * testGui is started from main, so the other test methods run only when called directly. No state
 * is shared between calls.
 */
package com.velmedex.planning.ejb.gui;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class TestMarshalling {

  public static void main(String[] args) {
    TestMarshalling harness = new TestMarshalling();
    harness.testGui();
  }

  public void testDetail() {
    Details detail = new Details();
    System.out.println(marshal(detail));
  }

  /**
   * Marshals the param to a formatted xml String.
   * 
   * @param param
   * @return String with formatted xml.
   */
  public static String marshal(Object param) {

    try {
      // The context knows only these listed classes and the types they reference, so an object of
      // any other type makes marshal throw JAXBException and return null.
      Collection<Class<?>> classes = new ArrayList<Class<?>>();
      classes.add(Component.class);
      classes.add(Details.class);
      classes.add(Entry.class);
      classes.add(Gui.class);
      classes.add(Item.class);
      classes.add(Grid.class);
      classes.add(Field.class);
      classes.add(MenuGroups.class);
      classes.add(MenuGroup.class);
      classes.add(Menu.class);
      classes.add(Panel.class);
      classes.add(Result.class);
      classes.add(Role.class);
      classes.add(Search.class);
      classes.add(Translations.class);
      classes.add(Translation.class);
      classes.add(Values.class);
      classes.add(Window.class);

      JAXBContext jaxbContext = JAXBContext.newInstance(classes.toArray(new Class[0]));

      Marshaller marshaller = jaxbContext.createMarshaller();
      // Formatted output adds line breaks and indentation, giving one element per line in the
      // printed result.
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

      StringWriter stringWriter = new StringWriter();
      marshaller.marshal(param, stringWriter);
      return stringWriter.toString();
    } catch (JAXBException e) {
      // Failures are logged at SEVERE and swallowed, so callers get null and the println calls
      // print the text null.
      Logger.getLogger(TestMarshalling.class.getName()).log(Level.SEVERE, e.getMessage(), e);
    }
    return null;
  }

  public void testGrid() {
    Grid g = new Grid();
    List<Field> fields = new ArrayList<>();
    Field f = new Field();
    f.setField("f");

    fields.add(f);
    g.setFields(fields);

    System.out.println(marshal(g));
  }

  public void testGui() {
    Gui gui = new Gui();

    Item item = new Item();
    item.setController("controller");
    List<Role> roles = new ArrayList<>();
    Role r = new Role();
    r.setRoleName("Ddddd");
    roles.add(r);

    r = new Role();
    r.setRoleName("kkkk");
    roles.add(r);

    item.setRoles(roles);

    List<Item> toolbarItems = new ArrayList<>();
    toolbarItems.add(item);

    Window w = new Window();
    w.setCancelButton("cancel");
    w.setHeight(900);
    w.setSaveButton("save");
    w.setTitle("title");
    w.setWidth(930);

    gui.setWindowProperties(w);

    System.out.println(marshal(gui));
  }

  /**
   * Two translations are built, id1 with entries a and b and id22 with c and d, and both are
   * wrapped in one Translations root.
   */
  public void testTranslation() {
    Translations t = new Translations();

    List<Translation> translations = new ArrayList<>();
    // TRANSLATION NR 1

    Translation trans = new Translation();
    trans.setIdentifier("id1");
    trans.setEntries(createEntries("a", "b"));

    translations.add(trans);

    // TRANSLATION NR 2

    trans = new Translation();
    trans.setIdentifier("id22");
    trans.setEntries(createEntries("c", "d"));
    translations.add(trans);

    t.setTranslations(translations);
    System.out.println(marshal(t));
  }

  /**
   * Returns a new two-element list with the German entry first and the English entry second; for
   * example createEntries("a", "b") yields de=a then en=b.
   */
  private List<Entry> createEntries(String v1, String v2) {
    List<Entry> result = new ArrayList<Entry>();

    Entry e = new Entry();
    e.setLang("de");
    e.setValue(v1);
    result.add(e);

    e = new Entry();
    e.setLang("en");
    e.setValue(v2);
    result.add(e);

    return result;
  }
}
