package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One part of the planning details, such as the notes grid or a tab.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Detail implements Serializable {

    private static final long serialVersionUID = 1212671161429610914L;
}
