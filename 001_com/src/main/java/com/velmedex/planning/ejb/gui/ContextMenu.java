package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;
import com.velvilia.pubserver.config.PluginConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

 /**
 * The Class ContextMenu.
 */
@XmlRootElement(name = "contextmenu")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContextMenu implements Serializable, MergableConfig<ContextMenu> {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1158124455782233169L;

    /**
     * This method is used to test the parsing of a contextMenu to xml string
     *
     * @param args
     * @throws JAXBException
     */
    public static void main(String[] args) throws JAXBException {
        // Every class in the tree, here Item as well as ContextMenu, is listed so JAXB can bind
        // the whole structure when writing XML.
        @SuppressWarnings("rawtypes")
        Class[] customClasses = { ContextMenu.class, Item.class };
        // Builds a sample menu with one item and prints its XML; this runs standalone, outside any
        // container.
        ContextMenu contextMenu = new ContextMenu();
        contextMenu.setController("testController");
        List<Item> items = new ArrayList<Item>();
        Item item = new Item();
        item.setAction("action");
        item.setController("controller");
        item.setEnabled("true");
        item.setIcon("icon.gif");
        item.setIdentifier("identifier");
        item.setPluginName("pluginMappedName");
        item.setShowLabel(true);
        item.setSort(0);
        item.setTranslation("labelFromTranslation");
        items.add(item);
        contextMenu.setContextMenuItems(items);
        // The second argument is the simple class name, which is "ContextMenu" for this object.
        PluginConfig pluginConfig = new PluginConfig("demo.xml.instance", contextMenu.getClass().getSimpleName(), "demo.xml.instance", contextMenu);
        // Output goes to standard out only; nothing is written to a file.
        System.out.println(pluginConfig.toXML(customClasses));
    }

    /** The context menu items. */
    @XmlElement(name = "item")
    private List<Item> contextMenuItems;
    
    /** The controller. */
    @XmlAttribute
    private String controller;

    /**
     * Gets the context menu items.
     *
     * @return the contextMenuItems
     */
    public List<Item> getContextMenuItems() {
        // Returns the live list; it stays null when no item element was read and no list was set.
        return contextMenuItems;
    }

    /**
     * Sets the context menu items.
     *
     * @param contextMenuItems
     *            the contextMenuItems to set
     */
    public void setContextMenuItems(List<Item> contextMenuItems) {
        this.contextMenuItems = contextMenuItems;
    }
    
    /**
     * Gets the controller.
     *
     * @return the controller
     */
    public String getController() {
        return controller;
    }

    /**
     * Sets the controller.
     *
     * @param controller
     *            the controller to set
     */
    public void setController(String controller) {
        this.controller = controller;
    }

	/* (non-Javadoc)
	 * @see com.velvilia.pubserver.config.MergableConfig#mergeWithCustom(java.lang.Object)
	 */
	@Override
	public ContextMenu mergeWithCustom(ContextMenu customConfig) {
		// The custom menu replaces this one entirely, including all items and the controller; a
		// null custom config yields null.
		return customConfig;
	}
}
