package com.velmedex.server.ejb.amf;

import com.velmedex.server.ejb.xml.note.Note;
import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Stand-in for the comet server's AMFLocal, so that this module runs outside the server.
 */
public interface AMFLocal {

    void documentSave(String sessionId, String documentId) throws ServerException;

    List<Note> notes_applyChanges(String sessionId, String documentId, Note[] notes) throws ServerException;

    int deleteNote(String sessionId, String documentId, int noteId) throws ServerException;
}
