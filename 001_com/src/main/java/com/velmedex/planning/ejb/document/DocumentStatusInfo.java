/*
 * Value of seven boolean document status flags, made only through the nested Builder: callers get
 * a Builder from getBuilder or its public constructor, chain setters, then call build. The outer
 * class has only getters, so a built object's flags can't be changed through its API.
 */
package com.velmedex.planning.ejb.document;

public class DocumentStatusInfo {

	private boolean hasException;
	private boolean isIndesignMode;
	private boolean exist;
	private boolean available;
	private boolean isOpenOnDesktop;
	private boolean isForLink;
	private boolean hasMetaData;
	/**
	 * Private, so Builder.build is the only way to create one; parameters are positional, so their
	 * order must match the order build passes them.
	 */
	private DocumentStatusInfo(boolean hasException, boolean isIndesignMode, boolean exist, 
	        boolean available, boolean isOpenOnDesktop, boolean isForLink, boolean hasMetaData) {
        super();
        this.hasException = hasException;
        this.isIndesignMode = isIndesignMode;
        this.exist = exist;
        this.available = available;
        this.isOpenOnDesktop = isOpenOnDesktop;
        this.isForLink = isForLink;
        this.hasMetaData = hasMetaData;
    }
    public boolean getHasException() {
        return hasException;
    }
    /**
     * Getters keep a get prefix even for is-named fields, e.g. getIndesignMode returns
     * isIndesignMode.
     */
    public boolean getIndesignMode() {
        return isIndesignMode;
    }
    public boolean getExist() {
        return exist;
    }
    public boolean getAvailable() {
        return available;
    }
    public boolean getOpenOnDesktop() {
        return isOpenOnDesktop;
    }
    public boolean getForLink() {
        return isForLink;
    }
    public boolean getHasMetaData() {
        return hasMetaData;
    }
    public static Builder getBuilder() {
	    return new Builder();
	}
	public static class Builder {
        /**
         * Each flag starts false, so any setter never called leaves that flag false in the built
         * object.
         */
        private boolean hasException;
        private boolean isIndesignMode;
        private boolean exist;
        private boolean available;
        private boolean isOpenOnDesktop;
        private boolean isForLink;
        private boolean hasMetaData;
        public Builder() {
            super();
        }
        /**
         * Each setter returns this for chaining, e.g.
         * getBuilder().setExist(true).setAvailable(true).build().
         */
        public Builder setHasException(boolean hasException) {
            this.hasException = hasException;
            return this;
        }
        public Builder setIndesignMode(boolean isIndesignMode) {
            this.isIndesignMode = isIndesignMode;
            return this;
        }
        public Builder setExist(boolean exist) {
            this.exist = exist;
            return this;
        }
        public Builder setAvailable(boolean available) {
            this.available = available;
            return this;
        }
        public Builder setOpenOnDesktop(boolean isOpenOnDesktop) {
            this.isOpenOnDesktop = isOpenOnDesktop;
            return this;
        }
        public Builder setForLink(boolean isForLink) {
            this.isForLink = isForLink;
            return this;
        }
        public Builder setHasMetaData(boolean hasMetaData) {
            this.hasMetaData = hasMetaData;
            return this;
        }
        /**
         * Copies the builder's current values, so the builder can be reused and later setter calls
         * don't change objects already built.
         */
        public DocumentStatusInfo build() {
            return new DocumentStatusInfo(hasException,
                    isIndesignMode ,
                    exist,
                    available,
                    isOpenOnDesktop,
                    isForLink,
                    hasMetaData);
        }
	}
}
