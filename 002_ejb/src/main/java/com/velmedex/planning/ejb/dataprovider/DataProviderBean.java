package com.velmedex.planning.ejb.dataprovider;

import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.dataprovider.DataProvider;
import com.velvilia.pubserver.document.ConfigFileProperties;
import com.velvilia.pubserver.document.exception.DocumentManagerException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Client;
import com.velvilia.pubserver.plugin.exception.DataProviderException;
import com.velvilia.pubserver.plugin.interfaces.DataProviderManagerLocal;
import com.velmedex.planning.ejb.config.ConfigLocal;
import com.velmedex.planning.ejb.config.ConfigNotExistsException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.planning.ejb.utils.SDKConstans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.xml.bind.JAXBException;

@Stateless
@Local(DataProviderLocal.class)
public class DataProviderBean implements DataProviderLocal {

    @EJB
    private ConfigLocal configLocal;
    @EJB
    private ServiceLocator serviceLocator;

    /**
     * get all dataproviders entities for given client
     * @param clientName
     * @return List of all dataProviders for this client, <i>null</i> if no config files were found or on error
     */
    @Override
    public List<DataProvider> getDataProvidersForClient(final String clientName) {
        List<DataProvider> result = null;
        try {
            List<ConfigFileProperties> configFiles = configLocal.getConfigList("/pubserver/pluginconfig/DataProviderManager/" + clientName + "/default/");
            if (null != configFiles && !configFiles.isEmpty()) {
                result = new ArrayList<>();
                for (ConfigFileProperties configFile : configFiles) {
                    if (configFile != null && !configFile.isDeleted()
                            && configFile.getType() != null && configFile.getType().equals(SDKConstans.DATA_PROVIDER)) {
                        String repositoryPath = "/pubserver/pluginconfig/DataProviderManager/" + clientName + "/default/" + configFile.getName();
                        String xml = configLocal.getConfigFile(repositoryPath);
                        DataProvider dataProvider = PluginConfig.fromXML(xml, DataProvider.class).getCustomConfig(DataProvider.class);
                        result.add(dataProvider);
                    }
                }
            }

        } catch (ConfigNotExistsException | DocumentManagerException | InvalidSessionException | JAXBException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result;
    }

    @Override
    public List<DataProvider> getDataProvidersForAllClients() {
        List<DataProvider> result = new ArrayList<>();
        List<Client> clients = serviceLocator.getClientManager().getClients();
        for (Client client : clients) {
            List<DataProvider> dataProviders = getDataProvidersForClient(client.getLabel());
            if (null != dataProviders) {
                result.addAll(dataProviders);
            }
        }
        return result;
    }

    /**
     * calls the getMethod of the specific DataProviderManager of a DataProviderPlugin for given parameter
     * returns the Result as a List from objects
     * <b>Note</b> for testUi only
     *
     * @param sessionId       the session identifier
     * @param identifier      name of data provider entity
     * @return list for „tester“-jsp – <b>not null </b>
     * @throws DataProviderException
     */
    @Override
    public DataProviderResult dataProviderGetTester(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well) throws DataProviderException {
        Object dataProviderResult = dataProviderGet(sessionId, identifier, entityModel, entityIdentifier, resultEntityIdentifier, recordIdentifier, recordGroupIdentifier, searchstring, assortment, country, language, well);
        return prepareResult(dataProviderResult);
    }

    private DataProviderResult prepareResult(Object dataProviderResult) {
        DataProviderResult result = new DataProviderResult();
        if (dataProviderResult != null) {
            List<Object> objects = dataProviderResultToList(dataProviderResult);
            addToResult(result, objects);
            result.setResultTypeFromResultList();
        }
        return result;
    }

    private List<Object> dataProviderResultToList(Object dataProviderResult) {
        List<Object> result;
        if (dataProviderResult instanceof List) {
            result = (List<Object>) dataProviderResult;
        } else if (dataProviderResult instanceof Object[]) {
            result = Arrays.asList((Object[]) dataProviderResult);
        } else {
            result = new ArrayList<>();
            result.add(dataProviderResult);
        }
        return result;
    }

    private void addToResult(DataProviderResult result, List<Object> objects) {
        for (Object obj : objects) {
            if (null != obj) {
                String stringResult = DataProviderHelper.convert2html(obj);
                result.getResultList().add(obj);
                result.getStringHtmlList().add(stringResult);
            }
        }
    }

    /**
     * calls the getMethod of the specific DataProviderManager of a DataProviderPlugin for given parameter
     * returns the Result as a a single Objects
     *
     * @param sessionId      the session identifier
     * @param identifier      name of data provider entity
     * @return single Result, <i>null</i> if no DataProviderManager is available
     * @throws DataProviderException
     */
    @Override
    public Object dataProviderGet(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well) throws DataProviderException {
        Object result = null;
        DataProviderManagerLocal dataProviderManager = serviceLocator.getDataProviderManagerLocal(sessionId);
        if (dataProviderManager != null) {
            String publication = null;
            String documentId = null;
            result = dataProviderManager.get(sessionId, identifier, entityModel, entityIdentifier, resultEntityIdentifier, recordIdentifier, recordGroupIdentifier, searchstring, assortment, country, language, well, publication, documentId, Object.class);
        }
        return result;
    }

    /**
     * calls the getMethod of the specific DataProviderManager of a DataProviderPlugin for given parameter
     * returns the Result as a single Object
     *
     * @param sessionId the session identifier
     * @return single Result, <i>null</i> if no DataProviderManager is available
     * @throws DataProviderException
     */
    @Override
    public Object get(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well, String publicationId, String targetgroup, String market, String documentId, Map<String, Object> constants) throws DataProviderException {
        Object result = null;
        DataProviderManagerLocal dataProviderManager = serviceLocator.getDataProviderManagerLocal(sessionId);
        if (dataProviderManager != null) {
            result = dataProviderManager.get(sessionId, identifier, entityModel, entityIdentifier, resultEntityIdentifier, recordIdentifier, recordGroupIdentifier, searchstring, assortment, country, language, well, publicationId, targetgroup, market, documentId, constants, Object.class);
        }
        return result;
    }
}
