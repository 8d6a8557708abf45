/*
 * Tests the notes bean: listing a document's notes with the position of their parent frame or
 * group, applying changes that move or add notes, and deleting notes. The setup builds document
 * issue with frames and groups and stores its notes in a list that the stubbed server keeps. The
 * test reads that list afterwards to see what the bean changed. A note for draft exists with no
 * document metadata behind it.
 */
package com.velmedex.planning.ejb.notes;

import static com.velmedex.planning.ejb.documentmetadata.Documents.frame;
import static com.velmedex.planning.ejb.documentmetadata.Documents.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.documentmetadata.Documents;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.note.Note;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;

public class NotesBeanTest {

    private NotesLocal notes;
    private String sessionId;
    private List<Note> held;

    @Before
    public void deploy() throws Exception {
        notes = Deployed.bean("NotesBean", NotesLocal.class);
        sessionId = Host.login("emil", "hooli");
        Documents.clear();
        DocumentMetadata issue = Documents.metaData("issue", "1", "2");
        frame(issue, 11, 1, 10, 20);
        frame(issue, 12, 2, 30, 40);
        group(issue, 21, 2, 50, 60);
        group(issue, 22, 1, 70, 80);
        // held is the same list the server stub stores, so changes made through the bean show up
        // in it.
        held = new ArrayList<>(Arrays.asList(note(1, "group", "21"), note(2, "frame", "12"), note(3, "page", null)));
        Documents.amf().notes.put("issue", held);
        // draft is not a document of the comet server.
        Documents.amf().notes.put("draft", new ArrayList<>(Arrays.asList(note(5, "frame", "11"))));
    }

    /**
     * Sets the parent id both as group and as frame, and the reference type decides which one
     * gives the position. Note 1, of type group on 21, gets 50,60, while note 2, of type frame on
     * 12, gets 30,40.
     */
    private static Note note(int id, String type, String parent) {
        Note note = new Note();
        note.setId(id);
        note.setReference(new Note.Reference());
        note.getReference().setType(type);
        note.setParentIDs(new Note.ParentIDs());
        note.getParentIDs().setDocument("issue");
        note.getParentIDs().setGroup(parent);
        note.getParentIDs().setFrame(parent);
        return note;
    }

    private static String describe(List<Note> list) {
        List<String> result = new ArrayList<>();
        for (Note note : list) {
            result.add(note.getId() + "@" + note.getParentX() + "," + note.getParentY());
        }
        return String.join(" ", result);
    }

    @Test
    public void notesJob() throws Exception {
        // Note 3 has type page and no parent, so its position stays 0,0.
        assertEquals("1@50.0,60.0 2@30.0,40.0 3@0.0,0.0", describe(notes.getNotesList(sessionId, "issue", "")));
        Note moved = note(2, "frame", "11");
        Note added = note(0, "group", "22");
        // Moving note 2 to frame 11 gives it 10,20. The added note, sent with id 0, comes back as
        // id 4 on group 22 at 70,80.
        assertEquals("2@10.0,20.0 4@70.0,80.0", describe(notes.notesApplyChanges(sessionId, "issue", new Note[] {moved, added})));
        // Only notes that are held get deleted and returned. Note 9 was never held, so it is left
        // out.
        assertEquals(Arrays.asList(added), notes.deleteNotes(sessionId, Arrays.asList(added, note(9, "frame", "11"))));
        // After its change, note 2 sits at the end of the held list, and the added note 4 is gone
        // again.
        assertEquals("1@50.0,60.0 3@0.0,0.0 2@10.0,20.0", describe(held));
    }

    @Test
    public void notesWithoutParentsOrSession() throws Exception {
        // A third argument of 1 keeps only note 1, whereas the empty string above keeps all of
        // them.
        assertEquals("1@50.0,60.0", describe(notes.getNotesList(sessionId, "issue", "1")));
        // Without spreads of their document, notes come without the position of their parent.
        assertEquals("5@0.0,0.0", describe(notes.getNotesList(sessionId, "draft", "")));
        // A delete that fails leaves the note held and out of the result.
        assertTrue(notes.deleteNotes("no-such-session", new ArrayList<>(held)).isEmpty());
        // All three notes stay held after the failed delete.
        assertEquals(3, held.size());
    }
}
