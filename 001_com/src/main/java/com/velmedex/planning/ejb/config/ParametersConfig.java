/*
 * Holds groups of parameter configs, each group a repeated group element directly under a
 * parameters element. A main method builds a three-group sample, wraps it in a PluginConfig and
 * prints the XML that toXML produces, which shows the expected layout. Each sample group takes
 * three parameter names and gives them sort values 2, 3 and 4 in argument order.
 */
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

@XmlRootElement(name = "parameters")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParametersConfig extends Config<ParameterConfig> implements Serializable {

    private static final long serialVersionUID = -3227564518638299458L;
    /**
     * There is no wrapper element, so groups appear as repeated group children and keep their
     * document order.
     */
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
        ParametersConfig parametersConfig = new ParametersConfig();
        List<ParametersGroup> groups = new ArrayList<>();
        // param2 and param3 appear in both group1 and group2, while group3 uses param5 to param7,
        // so the printed XML shows one name in two groups.
        groups.add(createExampleGroup("group1", "transl1", "param1", "param2", "param3"));
        groups.add(createExampleGroup("group2", "transl2", "param2", "param3", "param4"));
        groups.add(createExampleGroup("group3", "transl3", "param5", "param6", "param7"));

        parametersConfig.setGroups(groups);
        PluginConfig pluginConfig = new PluginConfig("PlanningConfiguration3.xml", "Demo", "", parametersConfig);
        try {
            // A JAXBException from toXML is logged at SEVERE and swallowed, so main still returns
            // normally without printing.
            String xml = pluginConfig.toXML(new Class[]{ParametersConfig.class});
            System.out.println(xml);
        } catch (JAXBException ex) {
            Logger.getLogger(ParametersConfig.class.getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
    }

    private static ParametersGroup createExampleGroup(String name, String translation, String param1, String param2, String param3) {
        ParametersGroup group = new ParametersGroup();
        List<ParameterConfig> parameters = new ArrayList<>();
        ParameterConfig pc1 = new ParameterConfig();
        pc1.setName(param1);
        // For group1 this gives param1 sort 2, param2 sort 3 and param3 sort 4.
        pc1.setSort(2);
        ParameterConfig pc2 = new ParameterConfig();
        pc2.setName(param2);
        pc2.setSort(3);
        ParameterConfig pc3 = new ParameterConfig();
        pc3.setName(param3);
        pc3.setSort(4);

        parameters.add(pc1);
        parameters.add(pc2);
        parameters.add(pc3);
        group.setConfigs(parameters);
        group.setName(name);
        group.setTranslation(translation);
        return group;
    }

}
