package com.velmedex.planning.ejb.tracing;

import com.velvilia.pubserver.tracing.DistinctSession;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TracerLocal {

	/**
	 * Filters traced sessions by number of days, user and API endpoint.
	 */
	List<DistinctSession> retrieveSessions(String sessionUID, int days, String userId, String apiEndPoint, String endPointOption);

}
