package com.velmedex.planning.ejb.publication;

import com.velmedex.server.entities.cometStandard.PucPublication;

/**
 * A publication with the tree-node data used by getPublicationBranch.
 */
public class PublicationExtended extends PucPublication {
 
	private static final long serialVersionUID = 6534079581533334437L;
	
	private String nodeId;
	private String rootNodeId;
	private boolean leaf;
	
	
	/**
	 * Copies the listed fields from rootPub, which must not be null. Note that parentId is stored
	 * as rootNodeId. leaf stays false unless setLeaf is called.
	 */
	public PublicationExtended(PucPublication rootPub, String parentId, String nodeId) {		
		this.setActive(rootPub.getActive());
		this.setCreatedby(rootPub.getCreatedby());
		this.setCreatedon(rootPub.getCreatedon());
		this.setDeleted(rootPub.getDeleted());
		this.setDescription(rootPub.getDescription());
		this.setDocumentId(rootPub.getDocumentId());
		this.setEnddate(rootPub.getEnddate());
		this.setId(rootPub.getId());
		this.setLabel(rootPub.getLabel());
		this.setPublicationtypeId(rootPub.getPublicationtypeId());
		this.setSort(rootPub.getSort());
		this.setStartdate(rootPub.getStartdate());
		this.setStatusID(rootPub.getStatusID());
		this.setUpdatedby(rootPub.getUpdatedby());
		this.setUpdatedon(rootPub.getUpdatedon());
		// The parent id becomes the root node id here; there is no separate parent field.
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
