package stubs.services;

import com.velvilia.pubserver.document.Document;
import com.velvilia.pubserver.document.DocumentContent;
import com.velvilia.pubserver.document.exception.DocumentManagerException;
import com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal;
import com.velvilia.pubserver.util.PubServerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Host;

/**
 * Stand-in for the publishing server's DocumentManager, so that this module runs outside the server.
 * Answers from the configuration repository, the folder that {@link Host#configFile} resolves
 * repository paths in: a document is a file there, named and dated by the file, with the
 * properties held for its path in {@link #properties}.
 */
public class DocumentManager implements DocumentManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/DocumentManager!com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal";

    /** The properties of each document, by repository path (such as "/pubserver/pluginconfig/x/a.xml"). */
    public final Map<String, Map<Document.DocumentProperties, String>> properties = new ConcurrentHashMap<>();

    @Override
    public List<Document> getChildFileNodes(String path) throws DocumentManagerException {
        File[] files = Host.configFile(path).listFiles(File::isFile);
        if (files == null) {
            throw new DocumentManagerException("No folder " + path);
        }
        Arrays.sort(files);
        List<Document> result = new ArrayList<>();
        for (File file : files) {
            result.add(document(path + "/" + file.getName(), file));
        }
        return result;
    }

    @Override
    public Document getChildFileNode(String path) {
        File file = Host.configFile(path);
        return file.isFile() ? document(path, file) : null;
    }

    @Override
    public boolean exist(String path) {
        return Host.configFile(path).exists();
    }

    @Override
    public DocumentContent get(String path) throws DocumentManagerException {
        try {
            return new DocumentContent(new FileInputStream(Host.configFile(path)));
        } catch (FileNotFoundException e) {
            throw new DocumentManagerException("No file " + path);
        }
    }

    private Document document(String path, File file) {
        Document document = new Document();
        document.setPath(path);
        document.setName(file.getName());
        document.setCreated(PubServerUtils.formatSimpleDate(new Date(file.lastModified())));
        document.getProperties().putAll(properties.getOrDefault(path.replaceAll("/+", "/"), Collections.emptyMap()));
        return document;
    }
}
