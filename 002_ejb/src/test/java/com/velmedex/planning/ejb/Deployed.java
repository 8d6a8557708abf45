package com.velmedex.planning.ejb;

import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.plugin.PluginUtils;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import stubs.Host;
import stubs.services.EntityManager;

/**
 * Test access to the module as the stand-in host deploys it: beans and stand-in services by their
 * JNDI names.
 */
public final class Deployed {

    private Deployed() {
    }

    /** Starts the host and looks a bean of the module up by its JNDI name. */
    public static <T> T bean(String beanClass, Class<T> view) throws NamingException {
        Host.start();
        return view.cast(new InitialContext().lookup("java:global/PlanningFacade/" + beanClass + "!" + view.getName()));
    }

    /** What each record gives, in order; null for a null record. */
    public static <T> List<String> each(List<T> records, Function<? super T, String> property) {
        List<String> result = new ArrayList<>();
        for (T record : records) {
            result.add(record == null ? null : property.apply(record));
        }
        return result;
    }

    /** Starts the host and looks a stand-in service up by its JNDI name. */
    public static <T> T service(String jndi, Class<T> standIn) throws NamingException {
        Host.start();
        return standIn.cast(new InitialContext().lookup(jndi));
    }

    /** The records of an entity model in the EntityManager plugin stand-in, emptied. */
    public static EntityManager.Records emptyRecords(String model) {
        Host.start();
        EntityManager entityManager = (EntityManager) PluginUtils.getPlugin(EntityManager.NAME, null, EntityManagerLocal.class);
        entityManager.models.remove(model);
        return entityManager.model(model);
    }

    /** A content metadata entry held with the record of the identifier given, put into the model's records. */
    public static ContentMetaData metaData(EntityManager.Records records, String owner, String identifier) {
        ContentMetaData metaData = new ContentMetaData();
        metaData.setIdentifier(identifier);
        records.contentMetaData.add(metaData);
        records.parents.put(identifier, owner);
        return metaData;
    }

    /** Writes a file of the configuration repository, where Host.configFile puts it. */
    public static void configFile(String repositoryPath, String content) throws Exception {
        File file = Host.configFile(repositoryPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes a configuration object as a plugin configuration file of the repository. */
    public static void pluginConfig(String repositoryPath, Object config) throws Exception {
        configFile(repositoryPath, new PluginConfig(null, null, null, config).toXML(config.getClass()));
    }
}
