package com.velmedex.planning.ejb.config.complexwizard;

import java.io.Serializable;

/**
 * Base of the linked bucket and key value infos of a complex wizard.
 */
public class LinkedData implements Serializable {

    private static final long serialVersionUID = 5131279227272366309L;
}
