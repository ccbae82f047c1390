/*
 * Immutable description of one table column: its name, storage type, NOT NULL flag, default,
 * UNIQUE flag, index name and autoincrement flag. Instances come only from the nested Builder,
 * which checks the required fields and then resets itself for reuse. Two columns are equal when
 * every field matches, with a null string equal only to null.
 */
package com.obtatec.database.framework;

import android.text.TextUtils;

public final class Column {
	public enum Attribute {
		INTEGER, FLOAT, STRING, BLOB
	}

	private String mColumnName;
	private Attribute mAttribute;
	private boolean mIsNotNull;
	private String mDefaultValue;
	private boolean mIsUnique;
	private String mIndexName;
	private boolean mIsAutoincrement;

	private Column() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Column)) {
			return false;
		}
		Column c = (Column) o;
		if (!equals(mColumnName, c.mColumnName)) {
			return false;
		}
		if (mAttribute != c.mAttribute) {
			return false;
		}
		if (mIsNotNull != c.mIsNotNull) {
			return false;
		}
		if (mIsUnique != c.mIsUnique) {
			return false;
		}
		if (mIsAutoincrement != c.mIsAutoincrement) {
			return false;
		}
		if (!equals(mIndexName, c.mIndexName)) {
			return false;
		}
		if (!equals(mDefaultValue, c.mDefaultValue)) {
			return false;
		}
		return true;
	}

	private boolean equals(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equals(s2);
	}

	/**
	 * Hashes by name alone, which stays consistent with equals because equal columns always share
	 * a name; build() rejects an empty name, so this never sees null.
	 */
	@Override
	public int hashCode() {
		return mColumnName.hashCode();
	}

	public String getColumnName() {
		return mColumnName;
	}

	public Attribute getAttribute() {
		return mAttribute;
	}

	public boolean isNotNull() {
		return mIsNotNull;
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public boolean isUnique() {
		return mIsUnique;
	}

	public String getIndexName() {
		return mIndexName;
	}

	public boolean isAutoincrement() {
		return mIsAutoincrement;
	}

	@Override
	public String toString() {
		return "Column: " + mColumnName + ", " + mAttribute + ", "
				+ mIsNotNull + ", " + mDefaultValue + ", " + mIsUnique + ", "
				+ mIndexName + ", " + mIsAutoincrement;
	}

	/**
	 * Collects settings for one Column; each setter returns this for chaining, and the same
	 * Builder can be reused after build().
	 */
	public static class Builder {
		private String mColumnName;
		private Attribute mAttribute;
		private boolean mIsNotNull = false;
		private String mDefaultValue;
		private boolean mIsUnique = false;
		private String mIndexName;
		private boolean mIsAutoincrement = false;

		public Builder setColumnName(String columnName) {
			mColumnName = columnName;
			return this;
		}

		public Builder setAttribute(Attribute attribute) {
			mAttribute = attribute;
			return this;
		}

		public Builder setNotNull(boolean isNotNull) {
			mIsNotNull = isNotNull;
			return this;
		}

		public Builder setDefaultValue(String defaultValue) {
			mDefaultValue = defaultValue;
			return this;
		}

		public Builder setUnique(boolean isUnique) {
			mIsUnique = isUnique;
			return this;
		}

		public Builder setIndexName(String indexName) {
			mIndexName = indexName;
			return this;
		}

		public Builder setAutoincrement(boolean isAutoincrement) {
			mIsAutoincrement = isAutoincrement;
			return this;
		}

		/**
		 * Rejects a null or empty name and a null attribute; the other fields are optional. After
		 * copying, every field goes back to its starting value, so calling build() again without
		 * new setters fails on the empty name rather than producing a duplicate column.
		 */
		public Column build() {
			if (TextUtils.isEmpty(mColumnName)) {
				throw new DatabaseRuntimeException("Column is empty!");
			}
			if (mAttribute == null) {
				throw new DatabaseRuntimeException("Attribute is null!");
			}
			Column column = new Column();
			column.mColumnName = mColumnName;
			column.mAttribute = mAttribute;
			column.mIsNotNull = mIsNotNull;
			column.mDefaultValue = mDefaultValue;
			column.mIsUnique = mIsUnique;
			column.mIndexName = mIndexName;
			column.mIsAutoincrement = mIsAutoincrement;
			mColumnName = null;
			mAttribute = null;
			mIsNotNull = false;
			mDefaultValue = null;
			mIsUnique = false;
			mIndexName = null;
			mIsAutoincrement = false;
			return column;
		}
	}
}
