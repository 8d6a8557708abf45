/*
 * Extends a PucPublication with tree-node data (a node id, a root node id and a leaf flag) so that
 * publications can be placed in a hierarchy. The constructor copies the source publication's
 * values one by one through the inherited setters. After that, calling setters on the source does
 * not change this object. The node fields are plain mutable properties.
 */
package com.velmedex.planning.ejb.publication;

import com.velmedex.server.entities.cometStandard.PucPublication;

public class PublicationExtended extends PucPublication {
 
	private static final long serialVersionUID = 6534079581533334437L;
	
	private String nodeId;
	private String rootNodeId;
	private boolean leaf;
	
	
	/**
	 * Copies the listed fields from publication, which must not be null. Note that parentId is stored
	 * as rootNodeId. leaf stays false unless setLeaf is called.
	 */
	public PublicationExtended(PucPublication publication, String parentId, String nodeId) {		
		// Superclass fields that are not copied here keep whatever the implicit no-argument
		// superclass constructor left in them.
		this.setActive(publication.getActive());
		this.setCreatedby(publication.getCreatedby());
		this.setCreatedon(publication.getCreatedon());
		this.setDeleted(publication.getDeleted());
		this.setDescription(publication.getDescription());
		this.setDocumentId(publication.getDocumentId());
		this.setEnddate(publication.getEnddate());
		this.setId(publication.getId());
		this.setLabel(publication.getLabel());
		this.setPublicationtypeId(publication.getPublicationtypeId());
		this.setSort(publication.getSort());
		this.setStartdate(publication.getStartdate());
		this.setStatusID(publication.getStatusID());
		this.setUpdatedby(publication.getUpdatedby());
		this.setUpdatedon(publication.getUpdatedon());
		this.setRootNodeId(parentId);
		this.setNodeId(nodeId);
		
	}
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getRootNodeId() {
		return rootNodeId;
	}
	public void setRootNodeId(String rootNodeId) {
		this.rootNodeId = rootNodeId;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	

}
