package com.velmedex.planning.ejb.notes;

import com.velmedex.server.ejb.xml.note.Note;

import java.util.List;

/**
 * Local interface to interact with the notes-module. Might be replaced by the
 * normal requests, but atm kept to keep backward compatibility. Should be used
 * for internal calls.
 */
public interface NotesLocal
{

  /**
   * Returns the notes of the given type and shoot.
   * 
   * @param sessionId is the session id.
   * @param shootId - the id of the shoot/documentIdentifier.
   * @param noteId - the id of the note.
   * @return the notes
   */
  List<Note> getNotesList(String sessionId, String shootId, String noteId);

  /**
   * Uses the given notes and updates existing notes according to the matching
   * identifiers.
   * 
   * @param sessionId is the session id.
   * @param documentId is the id of the document.
   * @param notes are the notes to update, if they exists in the database.
   * @return the new note.
   */
  List<Note> notesApplyChanges(String sessionId, String documentId, Note[] notes);

  /**
   * Deletes the given notes, if they exists in the database.
   * 
   * @param sessionId
   * @param notes
   * @return
   */
  List<Note> deleteNotes(String sessionId, List<Note> notes);
}
