package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.plugin.entitydata.Client;

import java.util.List;

/**
 * Stand-in for the publishing server's ClientManagerLocal, so that this module runs outside the server.
 */
public interface ClientManagerLocal {

    /**
     * @return the clients, the tenants, of the server
     */
    List<Client> getClients();
}
