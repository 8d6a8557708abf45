package com.velmedex.planning.ejb.serverfiles;

import java.io.File;
import java.util.List;

import javax.ejb.Local;

/**
 * Declares no checked exceptions, so a failed listing cannot surface as ServerException.
 */
@Local
public interface ServerFilesLocal {

	public List<File> listDirectory(String sessionUID, String directoryPath);

}
