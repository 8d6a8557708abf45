package stubs.services;

import com.velvilia.pubserver.plugin.entitydata.Client;
import com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.Host;

/**
 * Stand-in for the publishing server's ClientManager, so that this module runs outside the server.
 * Answers from the configuration repository: each folder in {@link #CLIENTS} is one client, whose
 * identifier and label are the folder's name.
 */
public class ClientManager implements ClientManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/ClientManager!com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal";

    /** The repository folder that holds a folder for each client. */
    public static final String CLIENTS = "/pubserver/clients";

    @Override
    public List<Client> getClients() {
        List<Client> result = new ArrayList<>();
        File[] folders = Host.configFile(CLIENTS).listFiles(File::isDirectory);
        if (folders != null) {
            Arrays.sort(folders);
            for (File folder : folders) {
                Client client = new Client();
                client.setIdentifier(folder.getName());
                client.setLabel(folder.getName());
                result.add(client);
            }
        }
        return result;
    }
}
