package com.velvilia.pubserver.dataprovider;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the publishing server's DataProvider, so that this module runs outside the server.
 * The definition of a data provider, the configuration a DataProvider file of the repository
 * wraps.
 */
@XmlRootElement(name = "dataProvider")
public class DataProvider implements Serializable {

    private static final long serialVersionUID = 1L;
}
