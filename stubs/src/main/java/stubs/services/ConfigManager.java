package stubs.services;

import com.velvilia.pubserver.config.ConfigManagerLocal;
import com.velvilia.pubserver.config.exception.ConfigManagerException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.Host;

/**
 * Stand-in for the publishing server's ConfigManager, so that this module runs outside the
 * server. Answers from the configuration repository, the folder that {@link Host#configFile}
 * resolves repository paths in.
 */
public class ConfigManager implements ConfigManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/ConfigManager!com.velvilia.pubserver.config.ConfigManagerLocal";

    @Override
    public List<String> getSubFolders(String path) throws ConfigManagerException {
        File[] files = Host.configFile(path).listFiles();
        if (files == null) {
            throw new ConfigManagerException("No folder " + path);
        }
        List<String> result = new ArrayList<>();
        for (File file : files) {
            if (file.isDirectory()) {
                result.add(file.getName());
            }
        }
        result.sort(null);
        return result;
    }
}
