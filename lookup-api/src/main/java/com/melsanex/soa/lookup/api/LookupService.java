/*
 * Declares the lookup operations a caller uses to fetch reference data such as countries, states,
 * medical schools, occupations, specialties, residencies, hospital affiliations, business types,
 * insurances and EULA and disclaimer versions, and to check a zip code. Every operation takes a
 * RequestMetaInfo as its first argument and declares ServiceException. Some data comes back both
 * as a list and as a map keyed by state name, occupation id or version id, so callers can choose
 * flat or grouped access.
 */
package com.melsanex.soa.lookup.api;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.lookup.api.data.BusinessType;
import com.melsanex.soa.lookup.api.data.Country;
import com.melsanex.soa.lookup.api.data.DisclaimerVersion;
import com.melsanex.soa.lookup.api.data.EULAVersion;
import com.melsanex.soa.lookup.api.data.HospitalAffiliation;
import com.melsanex.soa.lookup.api.data.Insurance;
import com.melsanex.soa.lookup.api.data.Language;
import com.melsanex.soa.lookup.api.data.MedSchool;
import com.melsanex.soa.lookup.api.data.MedSchoolCountry;
import com.melsanex.soa.lookup.api.data.MedSchoolState;
import com.melsanex.soa.lookup.api.data.Occupation;
import com.melsanex.soa.lookup.api.data.Residency;
import com.melsanex.soa.lookup.api.data.Specialty;
import com.melsanex.soa.lookup.api.data.SpecialtyGroup;
import com.melsanex.soa.lookup.api.data.State;

import java.util.List;
import java.util.Map;

public interface LookupService extends BaseService {

	List<Country>  getCountries (RequestMetaInfo metaInfo) 
			   throws ServiceException;
	
	/**
	 * Countries are identified here by a long id, such as the ones in LookupConstants, and the
	 * result is a yes or no answer rather than a lookup record.
	 */
	boolean checkValidZip(RequestMetaInfo metaInfo, long countryId, String zip) 
			   throws ServiceException;

	/**
	 * Same check as checkValidZip but also takes a state and a city, so all three are checked
	 * against the country together.
	 */
	boolean checkValidZipStateCity(RequestMetaInfo metaInfo, long countryId, String zip, String state, String city) 
			throws ServiceException;
	
	List<State>  getStates (RequestMetaInfo metaInfo) 
			throws ServiceException;
	
	List<MedSchoolCountry> getMedSchoolCountries(RequestMetaInfo metaInfo)
			throws ServiceException;
	
	List<MedSchoolState> getMedSchoolStates(RequestMetaInfo metaInfo)
			throws ServiceException;
	
	/**
	 * Takes the medical-school country code as a String, unlike the long countryId used by the
	 * occupation and zip lookups.
	 */
	List<MedSchool> getMedSchoolsByCountry(RequestMetaInfo metaInfo, String medSchoolCountryCode)
			throws ServiceException;
	
	/**
	 * Filters by state name as a String rather than by a State id.
	 */
	List<MedSchool> getMedSchoolsByState(RequestMetaInfo metaInfo, String stateName)
			throws ServiceException;
	
	List<Occupation> getOccupationsByCountry(RequestMetaInfo metaInfo, long countryId) 
			   throws ServiceException;
	
	List<Specialty> getSpecialties(RequestMetaInfo metaInfo) 
			throws ServiceException;
	
	List<Specialty> getSpecialtiesByOccupation(RequestMetaInfo metaInfo, long occupationId) 
			throws ServiceException;
	
	/**
	 * Needs both a specialty id and an occupation id; neither one alone selects the
	 * sub-specialties.
	 */
	List<Specialty> getSubSpecialtiesBySpecialtyAndOccupation(RequestMetaInfo metaInfo, long specialtyId, long occupationId) 
			throws ServiceException;	
	
	List<Language> getLanguages (RequestMetaInfo metaInfo) 
			throws ServiceException;
	
	List<String> getHospitalAffiliationStates(RequestMetaInfo metaInfo)
			throws ServiceException;
	
	/**
	 * Map keys are state names as Strings, matching the String list from
	 * getHospitalAffiliationStates.
	 */
	Map<String, List<HospitalAffiliation>> getStateToHospitalAffiliationsMap(RequestMetaInfo metaInfo) 
			throws ServiceException;

	List<String> getResidencyStates(RequestMetaInfo metaInfo)
			throws ServiceException;
	
	List<Residency> getResidencies(RequestMetaInfo metaInfo)
			throws ServiceException;
	
	Map<String, List<Residency>> getStateToResidenciesMap(RequestMetaInfo metaInfo) 
			throws ServiceException;
	
	List<BusinessType> getBusinessTypesByOccupation(RequestMetaInfo metaInfo, long occupationId) 
			throws ServiceException;
	
	/**
	 * Grouped form of getBusinessTypesByOccupation, keyed by occupation id.
	 */
	Map<Long, List<BusinessType>> getOccupationToBusinessTypesMap(RequestMetaInfo metaInfo) 
			throws ServiceException;
	
	/**
	 * Returns a String-to-String map for the given message type key.
	 */
	Map<String, String> getUserMessageMap(RequestMetaInfo metaInfo, String messageTypeKey) 
			throws ServiceException;
	
	/**
	 * Map form of getEULAVersionList, keyed by a Long id.
	 */
	Map<Long, EULAVersion> getEULAVersionMap(RequestMetaInfo metaInfo) 
			throws ServiceException;	
	
	Map<Long, DisclaimerVersion> getDisclaimerVersionMap(RequestMetaInfo metaInfo) 
			throws ServiceException;	
	
	List<EULAVersion> getEULAVersionList(RequestMetaInfo metaInfo) 
			throws ServiceException;	
	
	List<DisclaimerVersion> getDisclaimerVersionList(RequestMetaInfo metaInfo) 
			throws ServiceException;	
	
	List<Insurance> getInsurances(RequestMetaInfo metaInfo)
		throws ServiceException;
	
	/**
	 * Takes a name to search on, unlike getInsurances, which takes no filter.
	 */
	List<Insurance> findInsurancesByName(RequestMetaInfo metaInfo, String name)
			throws ServiceException;
	
	List<SpecialtyGroup> getSpecialtyGroups(RequestMetaInfo metaInfo)
			throws ServiceException;

	List<Specialty> getSpecialtiesByGroupId(RequestMetaInfo metaInfo, long specGroupId)
			throws ServiceException;
	
}
