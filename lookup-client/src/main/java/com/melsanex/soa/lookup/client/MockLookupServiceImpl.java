/*
 * Implements the lookup service by returning fixed, hard-coded reference data rather than querying
 * any source. Apart from hello, which echoes the user name, no method lets its arguments change
 * the result, so filtered lookups return the same entries whatever filter is passed. Every list or
 * map is built fresh on each call, so a caller may modify what it receives without affecting later
 * calls. The class has no fields, so its methods can be called in any order. Several map methods
 * hold the same records that a matching list method returns, and those pairs must be kept in step
 * by hand.
 */
package com.melsanex.soa.lookup.client;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.lookup.api.LookupService;
import com.melsanex.soa.lookup.api.constants.LookupConstants;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MockLookupServiceImpl implements LookupService {
    /**
     * Builds the greeting by string concatenation, so a null userName shows up as the literal text
     * null rather than raising an error.
     */
    public String hello(RequestMetaInfo meta, String userName)
        throws ServiceException {
        return "<strong>Hello " + userName + "!</strong>";
    }

    public List<Country> getCountries(RequestMetaInfo meta)
        throws ServiceException {
        List<Country> countries = new ArrayList<Country>();
        // The id comes from the shared US country constant, so callers comparing against
        // LookupConstants find a match.
        countries.add(new Country(LookupConstants.COUNTRY_ID_US, "United States of America", 1));
        return countries;
    }

    /**
     * Accepts every zip code for every country id, including null or empty input.
     */
    public boolean checkValidZip(RequestMetaInfo meta, long countryId, String zipCode)
        throws ServiceException {
        return true;
    }

    /**
     * Likewise reports every zip, state and city combination as consistent without looking at any
     * of them.
     */
    public boolean checkValidZipStateCity(RequestMetaInfo meta,
        long countryId, String zipCode, String stateAbbrev, String city)
        throws ServiceException {
        return true;
    }


    public List<State> getStates(RequestMetaInfo meta)
        throws ServiceException {
        List<State> states = new ArrayList<State>();
        // The id 101 is boxed through Long.valueOf before being passed to State.
        states.add(new State(Long.valueOf(101), "Alaska", 1));
        return states;
    }

    public List<MedSchoolCountry> getMedSchoolCountries(RequestMetaInfo meta)
    throws ServiceException {
    List<MedSchoolCountry> countries = new ArrayList<MedSchoolCountry>();
    // Uses the separate medical-school country constant rather than COUNTRY_ID_US, so ids from
    // this list and from getCountries need not be the same.
    countries.add(new MedSchoolCountry(LookupConstants.COUNTRY_ID_US_MEDSCHOOL, "United States of America", 1));
    return countries;
    }

public List<MedSchoolState> getMedSchoolStates(RequestMetaInfo meta)
    throws ServiceException {
    List<MedSchoolState> states = new ArrayList<MedSchoolState>();
    // Medical-school state ids are strings that keep their leading zeros, unlike the numeric ids
    // returned by getStates.
    states.add(new MedSchoolState("002", "AK", 1));
    return states;
}

/**
 * amaCountryId is ignored, so the same one-entry list comes back for any value, null included.
 */
public List<MedSchool> getMedSchoolsByCountry(RequestMetaInfo meta, String amaCountryId)
    throws ServiceException {
    List<MedSchool> medschools = new ArrayList<MedSchool>();
    medschools.add(new MedSchool("06002", "University Of Calgary Faculty Of Medicine"));
    return medschools;
}

/**
 * amaStateId is ignored in the same way, so every state yields this one school.
 */
public List<MedSchool> getMedSchoolsByState(RequestMetaInfo meta, String amaStateId)
    throws ServiceException {
    List<MedSchool> medschools = new ArrayList<MedSchool>();
    medschools.add(new MedSchool("00102", "University Of Alabama School Of Medicine"));
    return medschools;
}

    public List<Occupation> getOccupationsByCountry(RequestMetaInfo meta,
        long countryId)
        throws ServiceException {
        List<Occupation> occupations = new ArrayList<Occupation>();
        // The occupation id is the same MD constant that getOccupationToBusinessTypesMap uses as
        // its key, so looking this id up in that map succeeds.
        occupations.add(new Occupation(LookupConstants.OCCUPATION_ID_MD, "MD", "SPECIALTY GROUP"));
        return occupations;
    }


    public List<Specialty> getSpecialties(RequestMetaInfo meta)
        throws ServiceException {
        List<Specialty> specialties = new ArrayList<Specialty>();
        specialties.add(new Specialty(Long.valueOf(1), "Allergy & Immunology"));
        return specialties;
    }


    public List<Specialty> getSpecialtiesByOccupation(RequestMetaInfo meta,
        long occupationId)
        throws ServiceException {
       
        // Ignores occupationId and delegates to getSpecialties, so any change there also changes
        // this result.
        return getSpecialties(meta);
    }

   
    public List<Specialty> getSubSpecialtiesBySpecialtyAndOccupation(
        RequestMetaInfo meta, long specialtyId, long occupationId)
        throws ServiceException {
       
        // Returns the top-level specialty list rather than sub-specialties, whatever specialtyId
        // and occupationId are.
        return getSpecialties(meta);
    }


    public List<Language> getLanguages(RequestMetaInfo meta)
        throws ServiceException {
        List<Language> languages = new ArrayList<Language>();
        languages.add(new Language(Long.valueOf(1011), "English"));
        return languages;
    }


    public List<String> getHospitalAffiliationStates(RequestMetaInfo meta)
        throws ServiceException {
        List<String> states = new ArrayList<String>();
        // CA is also the only key in getStateToHospitalAffiliationsMap, so looking up any state
        // from this list in that map finds an entry.
        states.add("CA");
        return states;
    }


    public Map<String, List<HospitalAffiliation>> getStateToHospitalAffiliationsMap(
        RequestMetaInfo meta)
        throws ServiceException {
        // A get for any key other than CA returns null from the HashMap, not an empty list.
        Map<String, List<HospitalAffiliation>> mapping = new HashMap<String, List<HospitalAffiliation>>();
        List<HospitalAffiliation> hospitals = new ArrayList<HospitalAffiliation>();
        hospitals.add(new HospitalAffiliation(Long.valueOf(350415), "UCSF Medical Center", "San Francisco", "CA"));
        mapping.put("CA", hospitals);
        return mapping;
    }

    
    public List<String> getResidencyStates(RequestMetaInfo meta)
        throws ServiceException {
        List<String> states = new ArrayList<String>();
        // Matches the single key filed in getStateToResidenciesMap.
        states.add("CA");
        return states;
    }


    public List<Residency> getResidencies(RequestMetaInfo meta)
        throws ServiceException {
        List<Residency> residencies = new ArrayList<Residency>();
        // The same residency that getStateToResidenciesMap files under CA; editing one without the
        // other makes the two views disagree.
        residencies.add(new Residency(Long.valueOf(1147), "University Of California (San Francisco) Program Anesthesiology", "Anesthesiology", "CA"));
        return residencies;
    }


    public Map<String, List<Residency>> getStateToResidenciesMap(
        RequestMetaInfo meta)
        throws ServiceException {
        Map<String, List<Residency>> mapping = new HashMap<String, List<Residency>>();
        List<Residency> residencies = new ArrayList<Residency>();
        residencies.add(new Residency(Long.valueOf(1147), "University Of California (San Francisco) Program Anesthesiology", "Anesthesiology", "CA"));
        mapping.put("CA", residencies);

        return mapping;
    }


    public List<BusinessType> getBusinessTypesByOccupation(
        RequestMetaInfo meta, long occupationId)
        throws ServiceException {
        // occupationId is ignored; the entry matches the one stored under the MD key in
        // getOccupationToBusinessTypesMap.
        List<BusinessType> types = new ArrayList<BusinessType>();
        types.add(new BusinessType(Long.valueOf(100), "Solo (office based)", 1));
        return types;
    }


    public Map<Long, List<BusinessType>> getOccupationToBusinessTypesMap(
        RequestMetaInfo meta)
        throws ServiceException {
        // Keys are boxed Long values, so a get with an int argument autoboxes to Integer and
        // returns null.
        Map<Long, List<BusinessType>> mapping = new HashMap<Long, List<BusinessType>>();
        List<BusinessType> types = new ArrayList<BusinessType>();
        types.add(new BusinessType(Long.valueOf(100), "Solo (office based)", 1));
        mapping.put(LookupConstants.OCCUPATION_ID_MD, types);
        return mapping;
    }


    public Map<String, String> getUserMessageMap(RequestMetaInfo meta,
        String categoryName)
        throws ServiceException {
        // categoryName is ignored; the map always holds just the key category1.
        Map<String, String> mapping = new HashMap<String, String>();
        mapping.put("category1", "user message");
        return mapping;
    }


    public Map<Long, EULAVersion> getEULAVersionMap(RequestMetaInfo meta)
        throws ServiceException {
        Map<Long, EULAVersion> mapping = new HashMap<Long, EULAVersion>();
        // The map key 501 equals the fifth constructor argument, and getEULAVersionList builds a
        // record from the same arguments, so the keyed and listed views line up.
        mapping.put(Long.valueOf(501), new EULAVersion(183L, 0L, "<h1>EULA text here, shorter.</h1>", 1L, 501L, true));
        return mapping;
    }


    public Map<Long, DisclaimerVersion> getDisclaimerVersionMap(RequestMetaInfo meta)
        throws ServiceException {
        Map<Long, DisclaimerVersion> mapping = new HashMap<Long, DisclaimerVersion>();
        // The map key 567 equals the fourth constructor argument, and getDisclaimerVersionList
        // builds a record from the same arguments.
        mapping.put(Long.valueOf(567), new DisclaimerVersion(163L, "<h1>Disclaimer</h1>", 765L, 567L, false));
        return mapping;
    }


    public List<EULAVersion> getEULAVersionList(RequestMetaInfo meta)
        throws ServiceException {
        // Despite the variable name this is a list; its single record must stay in step with the
        // one in getEULAVersionMap.
        List<EULAVersion> mapping = new ArrayList<EULAVersion>();
        mapping.add(new EULAVersion(183L, 0L, "<h1>EULA text here, shorter.</h1>", 1L, 501L, true));
        return mapping;
    }


    public List<DisclaimerVersion> getDisclaimerVersionList(RequestMetaInfo meta)
        throws ServiceException {
        // A list whose single record mirrors the entry in getDisclaimerVersionMap.
        List<DisclaimerVersion> mapping = new ArrayList<DisclaimerVersion>();
        mapping.add(new DisclaimerVersion(163L, "<h1>Disclaimer</h1>", 765L, 567L, false));
        return mapping;
    }


    public List<Insurance> getInsurances(RequestMetaInfo meta)
        throws ServiceException {
        List<Insurance> types = new ArrayList<Insurance>();
        // Same single insurance that findInsurancesByName returns.
        types.add(new Insurance(Long.valueOf(643), "Medicare", 1));
        return types;
    }


    public List<Insurance> findInsurancesByName(RequestMetaInfo meta,
        String name)
        throws ServiceException {
        // name is ignored, so even a name matching nothing yields Medicare rather than an empty
        // list.
        List<Insurance> types = new ArrayList<Insurance>();
        types.add(new Insurance(Long.valueOf(643), "Medicare", 1));
        return types;
    }
    
    
    public List<SpecialtyGroup> getSpecialtyGroups(
            RequestMetaInfo meta)
            throws ServiceException {
            List<SpecialtyGroup> specialtyGroups = new ArrayList<SpecialtyGroup>();
            // Group id 1 and its name match the specialty returned by getSpecialties.
            specialtyGroups.add(new SpecialtyGroup(Long.valueOf(1), "Allergy & Immunology"));

            return specialtyGroups;
        }
    
    
    public List<Specialty> getSpecialtiesByGroupId(
            RequestMetaInfo meta, long specialtyGroupId)
            throws ServiceException {
        
    	// specialtyGroupId is ignored; this list is built here rather than obtained from
    	// getSpecialties, so edits to either one must be repeated in the other.
    	List<Specialty> specialties = new ArrayList<Specialty>();
    	specialties.add(new Specialty(Long.valueOf(1), "Allergy & Immunology"));
    	
    	return specialties;
    }
    
    
}
