package com.velmedex.planning.ejb.tracing;

import com.velvilia.pubserver.tracing.DistinctSession;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TracerLocal {

	/**
	 * Filters traced sessions by session id, user and tenant.
	 */
	List<DistinctSession> retrieveSessions(String sessionUID, int days, String sessionIdFilter, String userFilter, String tenantFilter);

}
