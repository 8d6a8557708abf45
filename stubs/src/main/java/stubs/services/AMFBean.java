package stubs.services;

import com.velmedex.server.ejb.amf.AMFLocal;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.ejb.xml.note.Note;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's AMFBean, so that this module runs outside the server.
 * Records the documents it is asked to save.
 */
public class AMFBean implements AMFLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/AMFBean!com.velmedex.server.ejb.amf.AMFLocal";

    /** The ids of the documents saved, in order. */
    public final List<String> savedDocuments = new CopyOnWriteArrayList<>();

    @Override
    public void documentSave(String sessionId, String documentId) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        savedDocuments.add(documentId);
    }

    /** The notes of each document, by document id. */
    public final Map<String, List<Note>> notes = new ConcurrentHashMap<>();
    /** The image (preview) of each spread of each document, by document id and spread index. */
    public final Map<String, Map<Integer, byte[]>> spreadImages = new ConcurrentHashMap<>();

    /**
     * Saves each note in the document: it replaces the note of the same id there, or else is
     * added under the next free id.
     */
    @Override
    public List<Note> notes_applyChanges(String sessionId, String documentId, Note[] changes) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        List<Note> held = notes.computeIfAbsent(documentId, id -> new CopyOnWriteArrayList<>());
        for (Note note : changes) {
            if (!held.removeIf(old -> old.getId() == note.getId())) {
                note.setId(held.stream().mapToInt(Note::getId).max().orElse(0) + 1);
            }
            held.add(note);
        }
        return new ArrayList<>(Arrays.asList(changes));
    }

    /** @return how many notes of that id the document held, now deleted */
    @Override
    public int deleteNote(String sessionId, String documentId, int noteId) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        List<Note> held = notes.getOrDefault(documentId, new ArrayList<>());
        int before = held.size();
        held.removeIf(note -> note.getId() == noteId);
        return before - held.size();
    }
}
