package com.velvilia.pubserver.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBException;

import stubs.Host;

/**
 * Stand-in for the publishing server's ConfigMergeUtility, so that this module runs outside the
 * server. Reads plugin configurations, files written as {@link PluginConfig} XML, from the
 * configuration repository (the folder {@link Host#configFile} resolves repository paths in).
 */
public final class ConfigMergeUtility {

    private ConfigMergeUtility() {
    }

    /**
     * @param folder a repository folder
     * @param fileName the configuration's file, relative to the folder
     * @param clazz the class of the configuration
     * @param classes the classes of the configuration's tree
     * @return the configuration, or null when the file does not exist
     * @throws IllegalArgumentException when the file holds no such configuration
     */
    public static <T> T getConfigByName(String folder, String fileName, Class<T> clazz, Class<?>[] classes) {
        File file = Host.configFile(folder + "/" + fileName);
        return file.isFile() ? read(file, classes).getCustomConfig(clazz) : null;
    }

    /**
     * Merges the custom configuration over the original through
     * {@link MergableConfig#mergeWithCustom}; a configuration that cannot merge is replaced by the
     * custom one.
     *
     * @param originalConfig the original configuration's file, relative to the folder
     * @param customConfig the custom configuration's file, relative to the folder
     * @return the merged configuration, the original when there is no custom one
     */
    @SuppressWarnings("unchecked")
    public static <T> T getConfigByMerge(String originalConfig, String customConfig, String folder, Class<T> clazz,
            Class<?>[] classes) {
        T original = getConfigByName(folder, originalConfig, clazz, classes);
        T custom = getConfigByName(folder, customConfig, clazz, classes);
        if (custom == null) {
            return original;
        }
        return original instanceof MergableConfig ? ((MergableConfig<T>) original).mergeWithCustom(custom) : custom;
    }

    /**
     * @param folder a repository folder
     * @param classes the classes of the configurations' trees
     * @return the configurations of the folder's .xml files, by file name; empty when the folder
     *         does not exist
     */
    public static List<PluginConfig> getPluginConfigsFromFolder(String folder, Class<?>... classes) {
        List<PluginConfig> result = new ArrayList<>();
        File[] files = Host.configFile(folder).listFiles((dir, name) -> name.endsWith(".xml"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                result.add(read(file, classes));
            }
        }
        return result;
    }

    private static PluginConfig read(File file, Class<?>... classes) {
        try {
            return PluginConfig.fromXML(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), classes);
        } catch (JAXBException e) {
            throw new IllegalArgumentException("No plugin configuration in " + file, e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
