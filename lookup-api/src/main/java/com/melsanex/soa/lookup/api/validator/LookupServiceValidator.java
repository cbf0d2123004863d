/*
 * LookupServiceValidator wraps another LookupService and checks each call's arguments before
 * forwarding it unchanged to that delegate. Every method except getSpecialties builds a fresh list
 * of ValidationError, adds one entry per failed check, and throws a single ValidationException
 * holding all of them if the list is non-empty. Only when every check passes does it call the same
 * method on targetService and return that result as is. The checks cover three cases:
 * RequestMetaInfo must be non-null, numeric ids must be greater than zero, and some string keys
 * must not be blank.
 */
package com.melsanex.soa.lookup.api.validator;

import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.StringUtils;
import com.melsanex.soa.lookup.api.LookupService;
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
import java.util.List;
import java.util.Map;

public final class LookupServiceValidator extends AbstractServiceValidator implements LookupService {

    /**
     * The delegate that every checked call reaches once its arguments pass; the same reference is
     * also handed to the base class in the constructor.
     */
    private LookupService targetService;

    /**
     * The delegate goes both to AbstractServiceValidator through super and into targetService, so
     * the base class and this class hold the same target.
     */
    public LookupServiceValidator(LookupService targetService) {
        super(targetService);
        this.targetService = targetService;
    }

    /**
     * Only meta is checked; a null meta yields a ValidationException with the single
     * REQUEST_META_NULL error, and getCountries on the target is never reached.
     */
    public List<Country> getCountries(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        // The size test comes after every check so that all failures for one call are gathered
        // into one exception rather than stopping at the first.
        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getCountries(meta);
    }

    /**
     * Only meta and countryId are checked; zipCode is forwarded as given, even if null or empty,
     * and its meaning is left to the target. For example, meta null with countryId 0 produces one
     * exception carrying two errors, REQUEST_META_NULL first, then the countryId error.
     */
    public boolean checkValidZip(RequestMetaInfo meta, long countryId, String zipCode) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (countryId <= 0) {
            // The argument array carries the attribute name and the reference value 0 that
            // countryId had to exceed, for use with the ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE
            // key.
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"countryId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.checkValidZip(meta, countryId, zipCode);
    }

    /**
     * As with checkValidZip, only meta and countryId are checked; zipCode, stateAbbrev and city
     * all reach the target unchecked, so any combination of them, including nulls, is the target's
     * to judge.
     */
    public boolean checkValidZipStateCity(RequestMetaInfo meta, long countryId, String zipCode, String stateAbbrev, String city) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (countryId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"countryId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.checkValidZipStateCity(meta, countryId, zipCode, stateAbbrev, city);
    }

    /**
     * Same meta-only check as getCountries, then delegation.
     */
    public List<State> getStates(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getStates(meta);
    }

    /**
     * Only a null meta is rejected; everything else is left to the target.
     */
    public List<MedSchoolCountry> getMedSchoolCountries(RequestMetaInfo meta) throws ServiceException {

        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getMedSchoolCountries(meta);
    }

    /**
     * Same meta-only check as getMedSchoolCountries.
     */
    public List<MedSchoolState> getMedSchoolStates(RequestMetaInfo meta) throws ServiceException {

        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getMedSchoolStates(meta);
    }


    /**
     * amaCountryId is a string key, so it is tested with StringUtils.isBlank rather than a
     * greater-than-zero test; any value that method reports as blank is rejected under
     * ATTRIBUTE_SHOULD_NOT_BE_NULL with the attribute name as the only message argument.
     */
    public List<MedSchool> getMedSchoolsByCountry(RequestMetaInfo meta, String amaCountryId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (StringUtils.isBlank(amaCountryId)) {
            validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"amaCountryId"}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getMedSchoolsByCountry(meta, amaCountryId);
    }

    /**
     * Mirrors getMedSchoolsByCountry, with amaStateId as the string key that must not be blank.
     */
    public List<MedSchool> getMedSchoolsByState(RequestMetaInfo meta, String amaStateId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (StringUtils.isBlank(amaStateId)) {
            validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"amaStateId"}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getMedSchoolsByState(meta, amaStateId);
    }

    /**
     * countryId uses the same greater-than-zero rule as the zip checks; 0 or any negative id is
     * rejected before the target is called.
     */
    public List<Occupation> getOccupationsByCountry(RequestMetaInfo meta, long countryId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (countryId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"countryId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getOccupationsByCountry(meta, countryId);
    }

    /**
     * Unlike every other method here, no checks run: meta goes straight to the target even when
     * null, and no ValidationException can come from this class for this call.
     */
    public List<Specialty> getSpecialties(RequestMetaInfo meta) throws ServiceException {
        return targetService.getSpecialties(meta);
    }

    /**
     * Both meta and occupationId are checked, so a call with null meta and occupationId -1 fails
     * with two errors in one exception.
     */
    public List<Specialty> getSpecialtiesByOccupation(RequestMetaInfo meta, long occupationId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        // The error is recorded under the attribute name occupationId with reference 0, matching
        // the key's name-then-reference argument order used throughout.
        if (occupationId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"occupationId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSpecialtiesByOccupation(meta, occupationId);
    }

    /**
     * Up to three errors can be collected here, always in the order meta, specialtyId,
     * occupationId, since the checks run in that sequence and each one appends.
     */
    public List<Specialty> getSubSpecialtiesBySpecialtyAndOccupation(RequestMetaInfo meta, long specialtyId, long occupationId) throws ServiceException {

        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (specialtyId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"specialtyId", 0}));
        }

        if (occupationId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"occupationId", 0}));
        }

        // The ids are only checked for sign; whether a specialty actually belongs to the given
        // occupation is not tested here and rests with the target.
        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSubSpecialtiesBySpecialtyAndOccupation(meta, specialtyId, occupationId);
    }

    /**
     * Meta-only check before delegating to getLanguages.
     */
    public List<Language> getLanguages(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getLanguages(meta);
    }


    /**
     * Returns the target's list of state strings after the meta-only check; this class does not
     * filter or alter it.
     */
    public List<String> getHospitalAffiliationStates(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getHospitalAffiliationStates(meta);
    }

    /**
     * The map keyed by state string is returned exactly as the target builds it; only meta is
     * checked.
     */
    public Map<String, List<HospitalAffiliation>> getStateToHospitalAffiliationsMap(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getStateToHospitalAffiliationsMap(meta);
    }

    /**
     * Same meta-only pattern as getHospitalAffiliationStates.
     */
    public List<String> getResidencyStates(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getResidencyStates(meta);
    }

    /**
     * Meta-only check, then delegation.
     */
    public List<Residency> getResidencies(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getResidencies(meta);
    }

    /**
     * Meta-only check; the state-to-residencies map comes straight from the target.
     */
    public Map<String, List<Residency>> getStateToResidenciesMap(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getStateToResidenciesMap(meta);
    }

    /**
     * occupationId must be positive, the same rule used by getSpecialtiesByOccupation.
     */
    public List<BusinessType> getBusinessTypesByOccupation(RequestMetaInfo meta, long occupationId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (occupationId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"occupationId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getBusinessTypesByOccupation(meta, occupationId);
    }

    /**
     * Meta-only check; the map keyed by occupation id is the target's own result.
     */
    public Map<Long, List<BusinessType>> getOccupationToBusinessTypesMap(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getOccupationToBusinessTypesMap(meta);
    }

    /**
     * Both meta and categoryName are checked; a blank categoryName is reported under
     * ATTRIBUTE_SHOULD_NOT_BE_NULL even though the value may be present but blank.
     */
    public Map<String, String> getUserMessageMap(RequestMetaInfo meta, String categoryName) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(categoryName)) {
            validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"categoryName"}));
        }
        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getUserMessageMap(meta, categoryName);
    }

    /**
     * Meta-only check before returning the target's EULA version map keyed by Long.
     */
    public Map<Long, EULAVersion> getEULAVersionMap(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }


        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getEULAVersionMap(meta);
    }

    /**
     * Same shape as getEULAVersionMap, for disclaimer versions.
     */
    public Map<Long, DisclaimerVersion> getDisclaimerVersionMap(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }


        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getDisclaimerVersionMap(meta);
    }

    /**
     * Meta-only check; the list form of the EULA versions comes from the target.
     */
    public List<EULAVersion> getEULAVersionList(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getEULAVersionList(meta);
    }

    /**
     * Meta-only check; the list form of the disclaimer versions comes from the target.
     */
    public List<DisclaimerVersion> getDisclaimerVersionList(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getDisclaimerVersionList(meta);
    }

    /**
     * Meta-only check before delegating to getInsurances.
     */
    public List<Insurance> getInsurances(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getInsurances(meta);
    }

    /**
     * The search name must not be blank by StringUtils.isBlank; a blank name is rejected here, so
     * the target never receives one from this path.
     */
    public List<Insurance> findInsurancesByName(RequestMetaInfo meta, String name) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(name)) {
            validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"name"}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.findInsurancesByName(meta, name);
    }

    /**
     * Meta-only check before delegating to getSpecialtyGroups.
     */
    public List<SpecialtyGroup> getSpecialtyGroups(RequestMetaInfo meta) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSpecialtyGroups(meta);
    }

    /**
     * specialtyGroupId follows the greater-than-zero rule, so a group id of 0 is rejected together
     * with any null-meta error in one exception.
     */
    public List<Specialty> getSpecialtiesByGroupId(RequestMetaInfo meta, long specialtyGroupId) throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null) {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));
        }
        if (specialtyGroupId <= 0) {
            validationErrors.add(getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE", new Object[]{"specialtyGroupId", 0}));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSpecialtiesByGroupId(meta, specialtyGroupId);
    }

}
