package stubs.services;

import com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal;
import com.velvilia.pubserver.comet.bridge.toc.CometTocEntry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the comet bridge's table of contents, so that this module runs outside the server.
 * Holds the toc entries of every project.
 */
public class CometTableOfContents implements CometTableOfContentsLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometTableOfContents/CometTableOfContents!com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal";

    /** The toc entries, each with its project. */
    public final List<CometTocEntry> entries = new CopyOnWriteArrayList<>();

    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    @Override
    public List<CometTocEntry> getProjectTocEntries(String project) {
        return entries.stream().filter(entry -> project.equals(entry.getProject())).collect(Collectors.toList());
    }

    /** Deletes the entries matching every criterion given; an empty criterion matches all. */
    @Override
    public void deleteCometTocEntries(String document, String path, String publication, String value, String placeholderId,
            String project) {
        entries.removeIf(entry -> matches(document, entry.getDocument()) && matches(path, entry.getPath())
                && matches(publication, entry.getPublication()) && matches(value, entry.getValue())
                && matches(placeholderId, String.valueOf(entry.getPlaceholderId())) && matches(project, entry.getProject()));
    }
}
