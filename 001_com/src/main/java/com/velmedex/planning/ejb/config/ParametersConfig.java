package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.PluginConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Groups are repeated group elements directly under parameters, with no wrapper.
 */
@XmlRootElement(name = "parameters")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParametersConfig extends Config<ParameterConfig> implements Serializable {

    private static final long serialVersionUID = -3227564518638299458L;
    @XmlElement(name = "group")
    private List<ParametersGroup> groups;

    public ParametersConfig() {
    }

    public List<ParametersGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<ParametersGroup> groups) {
        this.groups = groups;
    }

    /**
     * Prints an example configuration as XML.
     *
     * @param args unused
     */
    public static void main(String[] args) {
        // Example only: param2 and param3 occur in both group1 and group2, so the output holds the
        // same names in two groups.
        ParametersConfig config1 = new ParametersConfig();
        List<ParametersGroup> groups = new ArrayList<>();
        groups.add(createExampleGroup("group1", "transl1", "param1", "param2", "param3"));
        groups.add(createExampleGroup("group2", "transl2", "param2", "param3", "param4"));
        groups.add(createExampleGroup("group3", "transl3", "param5", "param6", "param7"));

        config1.setGroups(groups);
        PluginConfig config = new PluginConfig("PlanningConfiguration3.xml", "Demo", "", config1);
        // On a JAXBException the error is logged at SEVERE and nothing is printed.
        try {
            String xml = config.toXML(new Class[]{ParametersConfig.class});
            System.out.println(xml);
        } catch (JAXBException ex) {
            Logger.getLogger(ParametersConfig.class.getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Every example group gets the same sort values 2, 3 and 4, in the order the names are passed;
     * group3 gives param5=2, param6=3, param7=4.
     */
    private static ParametersGroup createExampleGroup(String name, String translation, String param1, String param2, String param3) {
        ParametersGroup group1 = new ParametersGroup();
        List<ParameterConfig> conf1 = new ArrayList<>();
        ParameterConfig pc1 = new ParameterConfig();
        pc1.setName(param1);
        pc1.setSort(2);
        ParameterConfig pc2 = new ParameterConfig();
        pc2.setName(param2);
        pc2.setSort(3);
        ParameterConfig pc3 = new ParameterConfig();
        pc3.setName(param3);
        pc3.setSort(4);

        conf1.add(pc1);
        conf1.add(pc2);
        conf1.add(pc3);
        group1.setConfigs(conf1);
        group1.setName(name);
        group1.setTranslation(translation);
        return group1;
    }

}
