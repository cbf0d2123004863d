/*
 * One field-operator-value condition, the leaf of the search tree that AND and OR clauses combine.
 * The Jackson type annotation writes the concrete class name into the serialized form so that a
 * reader can rebuild the right subclass. validityCheck only requires the three parts to be
 * non-null and reports all missing parts at once.
 */
package com.melsanex.soa.cndirectory.api.data;

import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Id.CLASS with As.PROPERTY adds a property holding the fully qualified class name, which Jackson
 * reads back to choose the class when deserializing.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.CLASS, include=JsonTypeInfo.As.PROPERTY)
public class CNDirectorySimpleSearchParameter extends CNDirectorySearchParameter{
	protected CNDirectorySearchField searchField;
	protected CNDirectorySearchOperator operator;
	/**
	 * Typed as Object, so any value type can be carried; only its nullness is checked here.
	 */
	protected Object searchValue;

	
	// constructors
	public CNDirectorySimpleSearchParameter() {
	}
	
	/**
	 * Constructor.
	 */
	public CNDirectorySimpleSearchParameter(
			CNDirectorySearchField searchField,
			CNDirectorySearchOperator operator, Object searchValue) {
		this.searchField = searchField;
		this.operator = operator;
		this.searchValue = searchValue;
	}


	// getters and setters
	public CNDirectorySearchField getSearchField() {
		return searchField;
	}
	public void setSearchField(CNDirectorySearchField searchField) {
		this.searchField = searchField;
	}
	public CNDirectorySearchOperator getOperator() {
		return operator;
	}
	public void setOperator(CNDirectorySearchOperator operator) {
		this.operator = operator;
	}
	public Object getSearchValue() {
		return searchValue;
	}
	public void setSearchValue(Object searchValue) {
		this.searchValue = searchValue;
	}
	
	/**
	 * Example: field set but operator and value null gives one exception holding two
	 * ATTRIBUTE_IS_NULL errors, naming "operator" and "searchValue".
	 */
	public void validityCheck() throws ValidationException{
		List<ValidationError> validationErrors = new ArrayList<ValidationError>();
		if(this.searchField == null){
			validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"searchField"})));
		}
		if(this.operator == null){
			validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"operator"})));
		}
		if(this.searchValue == null){
			validationErrors.add(new ValidationError("ATTRIBUTE_IS_NULL", MessageUtils.getMessage("ATTRIBUTE_IS_NULL", new Object[]{"searchValue"})));
		}
		// No exception means all three parts were present.
		if(validationErrors.size() > 0) {
			throw new ValidationException(validationErrors);
		}
	}

	public String toString() {
		return "CNDirectorySimpleSearchParameter [searchField=" + searchField
				+ ", operator=" + operator + ", searchValue=" + searchValue
				+ "]";
	}	
}
