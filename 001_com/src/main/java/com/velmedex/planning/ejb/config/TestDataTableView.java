/*
 * Maps a testDataTableView XML element. It holds several translation attributes for labels and a
 * preview button, a layout width parameter, height and width attributes, a wrapped list of data
 * provider names and a wrapped list of TestDataCordEntity entries. Because access is FIELD, JAXB
 * fills every annotated field straight from the XML, whichever accessors exist. As a
 * MergableConfig, it resolves a merge by returning the custom configuration unchanged.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "testDataTableView")
@XmlAccessorType(XmlAccessType.FIELD)
public class TestDataTableView
        implements Serializable, MergableConfig<TestDataTableView> {

    private static final long serialVersionUID = 7545554204516200135L;

    @XmlAttribute
    private String translation;

    @XmlAttribute
    private String previewButtonTranslation;

    @XmlAttribute
    private String methodsLabelTranslation;

    @XmlAttribute
    private String testDataLabelTranslation;

    @XmlAttribute
    private String layoutWidthParameter;

    /**
     * Each dataProvider child under the dataProviders wrapper contributes one string in document
     * order. getDataProviders returns this list itself, so edits made by callers change the
     * configuration.
     */
    @XmlElementWrapper(name = "dataProviders")
    @XmlElement(name = "dataProvider")
    private List<String> dataProviders;

    /**
     * Each testDataCordEntity child inside the wrapper becomes one TestDataCordEntity, kept in
     * document order.
     */
    @XmlElementWrapper(name = "testDataCordEntities")
    @XmlElement(name = "testDataCordEntity")
    private List<TestDataCordEntity> testDataCordEntities;

    /**
     * Height and width are kept as raw strings; nothing here parses them or checks them against
     * layoutWidthParameter.
     */
    @XmlAttribute
    private String height;

    @XmlAttribute
    private String width;

    public String getTranslation() {
        return translation;
    }

    public String getPreviewButtonTranslation() {
        return previewButtonTranslation;
    }

    public String getMethodsLabelTranslation() {
        return methodsLabelTranslation;
    }

    public String getTestDataLabelTranslation() {
        return testDataLabelTranslation;
    }

    public List<TestDataCordEntity> getTestDataCordEntities() {
        return testDataCordEntities;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setPreviewButtonTranslation(String previewButtonTranslation) {
        this.previewButtonTranslation = previewButtonTranslation;
    }

    public void setMethodsLabelTranslation(String methodsLabelTranslation) {
        this.methodsLabelTranslation = methodsLabelTranslation;
    }

    public void setTestDataLabelTranslation(String testDataLabelTranslation) {
        this.testDataLabelTranslation = testDataLabelTranslation;
    }

    public void setTestDataCordEntities(
            List<TestDataCordEntity> testDataCordEntities) {
        this.testDataCordEntities = testDataCordEntities;
    }

    public String getHeight() {
        return height;
    }

    public String getWitdth() {
        return width;
    }

    public List<String> getDataProviders() {
        return dataProviders;
    }

    public void setDataProvider(List<String> dataProviders) {
        this.dataProviders = dataProviders;
    }

    public String getLayoutWidthParameter() {
        return layoutWidthParameter;
    }

    public void setLayoutWidthParameter(String layoutWidthParameter) {
        this.layoutWidthParameter = layoutWidthParameter;
    }

    /**
     * Returns the custom argument itself, so none of this instance's values survive, and a null
     * argument gives null.
     */
    @Override
    public TestDataTableView mergeWithCustom(TestDataTableView customConfig) {
        return customConfig;
    }

}
