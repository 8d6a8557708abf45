/*
 * Reads and lists configuration by delegating to a shared merge utility and to the document,
 * config and client managers reached through the injected service locator. Typed loads go through
 * getConfig or getConfigWithCustom, which give the utility a target class plus extra classes. The
 * listing methods walk repository folders, turn each Document into a ConfigFileProperties through
 * createConfigFileProperty, and collect the results; getConfigsForAllClients feeds each client
 * label into getConfigsForClient. getConfigFile fetches one file and decodes its bytes as UTF-8.
 * Most lookup failures are logged and become null or a skipped entry instead of an exception.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.ConfigMergeUtility;
import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.config.exception.ConfigManagerException;
import com.velvilia.pubserver.document.ConfigFileProperties;
import com.velvilia.pubserver.document.Document;
import com.velvilia.pubserver.document.DocumentContent;
import com.velvilia.pubserver.document.exception.DocumentManagerException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Client;
import com.velvilia.pubserver.util.IsonSDKUtils;
import com.velvilia.pubserver.util.PubServerUtils;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ConfigBean implements ConfigLocal {

	/**
     * The service locator for getting all needed beans as local objects.
     */
    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Extra classes passed along with every getConfig call. The set belongs to the bean instance
     * and only grows, so each class requested on an instance stays in the array for later calls on
     * that same instance.
     */
    private Set<Class<?>> clazzList = new HashSet<>();
    
    /**
     * Seeds the extra classes with ServerVolume and SimpleValue, so even the first getConfig call
     * passes them to the merge utility.
     */
    public ConfigBean(){
        clazzList.add(ServerVolume.class);
        clazzList.add(SimpleValue.class);
    }
    
    /**
     * Merges the custom config over the original one in the given folder through the utility. Any
     * exception is logged and the caller gets null, so callers must handle a null result.
     */
    public <T> T getConfigWithCustom(String folder, String originalConfig, String customConfig, Class<T> clazz, Class<?>[] clazzArray) {
        T result = null;
        try {
            result = ConfigMergeUtility.getConfigByMerge(originalConfig, customConfig, folder, clazz, clazzArray);
        } catch(Exception exception) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, exception.getLocalizedMessage(), exception);
        }
        return result;
    }

    public <T> T getConfig(String folder, Class<T> clazz, String fileName) {
        // Adding the requested class before building the array puts it in the array together with
        // the seeded classes. The HashSet ignores a duplicate add, so asking for the same class
        // again does not grow the array.
        clazzList.add(clazz);
        Class<?>[] clazzArray = clazzList.toArray(new Class<?>[0]);
        return ConfigMergeUtility.getConfigByName(folder, fileName, clazz, clazzArray);
    }
    
    public List<PluginConfig> getPluginConfigsFromFolder(String folder, Class<?>... customClazz) {
        return ConfigMergeUtility.getPluginConfigsFromFolder(folder, customClazz);
    }

     /**
     * @param absolutePath
     * @return list of configfileproperties which is in the given folder
     */
    @Override
    public List<ConfigFileProperties> getConfigList(String absolutePath) throws DocumentManagerException, InvalidSessionException {
        // Returns null, not an empty list, when the document manager yields no children; null
        // documents inside the list are skipped.
        List<ConfigFileProperties> result = null;
        String absPath = absolutePath;
        // Strips one trailing slash before asking for children, so "/cfg/x/" becomes "/cfg/x". A
        // path ending in two slashes keeps one of them.
        if (absolutePath.endsWith("/")) {
            absPath = absolutePath.substring(0, absolutePath.length() - 1);
        }
        List<Document> documents = serviceLocator.getDocumentManager().getChildFileNodes(absPath);
        if (null != documents) {
            result = new ArrayList<>(documents.size());
            for (Document document : documents) {
                if (null != document) {
                    // Each entry is built from the document's own path, not the requested folder,
                    // so plugin name and client are derived per file.
                    ConfigFileProperties configFileProperty = createConfigFileProperty(document, document.getPath());
                    result.add(configFileProperty);
                }
            }
        }
        return result;
    }
    
    /**
     * Plugin name and client come from the path even when document is null. A null document
     * therefore still yields an object with those fields, the default creator "admin" and the
     * current date as creation time.
     */
    public ConfigFileProperties createConfigFileProperty(Document document, String absolutePath) {
        ConfigFileProperties result = new ConfigFileProperties();
        String pluginName = IsonSDKUtils.getPluginNameFromRepositoryPath(absolutePath);
        String client = IsonSDKUtils.getClientFromRepositoryPath(absolutePath);

        if (document != null) {
            result.setRevision(document.getRevision());
            result.setProperties(document.getProperties());
            result.setPath(document.getPath());
            // Without a stored name the last path segment is used: "/a/b/m1.xml" gives "m1.xml". A
            // path with no slash gives lastIndexOf -1, so the whole path becomes the name.
            result.setName(document.getName() != null ? document.getName() : document.getPath().substring(document.getPath().lastIndexOf('/') + 1));
            result.setDescription(document.getDescription());
            result.setActive(document.isActive());
        }

        result.setCreatedBy(document != null && document.getCreatedBy() != null ? document.getCreatedBy() : "admin");

        result.setCreatedOn(document != null && document.getCreated() != null ? document.getCreated() : PubServerUtils.formatSimpleDate(new Date()));

        result.setPluginName(pluginName);

        result.setClient(client);

        // Deleted is true only if the DELETED property is present and not "0". A value of "1"
        // gives true, while "0" or a missing entry gives false.
        result.setDeleted(document != null ? document.getProperties().get(Document.DocumentProperties.DELETED) != null && !"0".equals(document.getProperties().get(Document.DocumentProperties.DELETED)) : false);

        result.setUpdatedBy(result.getUpdatedBy());
        result.setUpdatedOn(result.getUpdatedOn());
        return result;
    }
    
    @Override
    public List<ConfigFileProperties> getConfigsForClient(String client) {
        List<ConfigFileProperties> result = new ArrayList<>();
        // The trailing slash lets each subfolder name be appended directly. Client c1 and folder
        // m1 give "/pubserver/pluginconfig/EntityManager/c1/custom/m1/model/m1.xml".
        String modelsPath = "/pubserver/pluginconfig/EntityManager/" + client + "/custom/";
        List<String> folders = getSubFolders(modelsPath);
        // getSubFolders logs a failed folder lookup and returns null, which is turned into an
        // empty list here.
        if (folders == null) {
            return result;
        }
        
        for (String modelIdentifier : folders) {
            String modelPath = modelsPath + modelIdentifier + "/model/" + modelIdentifier + ".xml";
            
            try {
                // getProperties returns null when the model file does not exist, and that null is
                // added to the list as it is. A model that throws is logged and skipped, so the
                // remaining folders are still read.
                ConfigFileProperties model = getProperties(modelPath);
                result.add(model);
            } catch(InvalidSessionException | DocumentManagerException exception) {
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, exception.getLocalizedMessage(), exception);
            }
        }
        return result;
    }
    
    private List<String> getSubFolders(String path) {
        List<String> result = null;
        
        try {
            result = serviceLocator.getConfigManager().getSubFolders(path);
        } catch(ConfigManagerException exception){
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, exception.getLocalizedMessage(), exception);
        }
        
        return  result;
    }
    
    private ConfigFileProperties getProperties(String absolutePath) throws InvalidSessionException, DocumentManagerException {
        ConfigFileProperties result = null;

        // Checks that the file exists first, so a missing file gives null without calling
        // getChildFileNode.
        if (serviceLocator.getDocumentManager().exist(absolutePath)) {
            Document document = serviceLocator.getDocumentManager().getChildFileNode(absolutePath);
            ConfigFileProperties configFileProperty = null;
            if (document != null) {
                configFileProperty = createConfigFileProperty(document, document.getPath());
            }
            result = configFileProperty;
        }

        return result;
    }

    
    @Override
    public List<ConfigFileProperties> getConfigsForAllClients() {
        List<ConfigFileProperties> result = new ArrayList<>();
        List<Client> clients = getClients();
        
        // Client labels are used as the path segment, and the configs are appended in the order
        // the clients are returned.
        for (Client client : clients) {
        	List<ConfigFileProperties> configs = getConfigsForClient(client.getLabel());
        	
        	if (null != configs) {
        		result.addAll(configs);
        	}
        }
        
        return result;
    }
    
    public List<Client> getClients() {
        return serviceLocator.getClientManager().getClients();
    }

     /** Reads the config file at the given absolute path.
     * @param absolutePath String including the file name of the config file.
     * @return the file content as UTF-8 string, or null if the file has no content.
     * @throws ConfigNotExistsException if no file exists at the given path.
     * @throws DocumentManagerException if the file cannot be read.
     */
     @Override
    public String getConfigFile(String absolutePath) throws ConfigNotExistsException, DocumentManagerException {
        // There are three outcomes. A missing file throws ConfigNotExistsException, an existing
        // file with no content or stream returns null, and readable content is returned as text.
        if (serviceLocator.getDocumentManager().exist(absolutePath)) {
            DocumentContent content = serviceLocator.getDocumentManager().get(absolutePath);
            if (content != null && content.getContent() != null) {
                InputStream is = content.getContent();
                byte[] bytes = getBytesFromInputStream(is);
                if (bytes != null) {
                    try {
                        return new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
                        return new String(bytes);
                    }
                }
                // Null bytes mean reading failed.
                throw new DocumentManagerException("Cannot read " + absolutePath);
            }
            return null;
        }else{
            throw new ConfigNotExistsException(absolutePath);
        }
    }

    /**
     * Reads the stream to its end and closes it; on IOException returns null and discards any
     * bytes already read.
     */
    private byte[] getBytesFromInputStream(InputStream is){
        byte[] result = null;
        // Declaring the passed stream as a resource makes try-with-resources close it together
        // with the buffer, even when reading fails.
        try (InputStream input = is; ByteArrayOutputStream os = new ByteArrayOutputStream()){
            byte[] buffer = new byte[0xFFFF];
            // Writing only len bytes per read keeps a short final read from copying stale bytes
            // left in the buffer by the previous chunk.
            for (int len; (len = is.read(buffer)) != -1;)
                os.write(buffer, 0, len);

            os.flush();
            result = os.toByteArray();
        } catch (IOException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        return result;
    }
}
