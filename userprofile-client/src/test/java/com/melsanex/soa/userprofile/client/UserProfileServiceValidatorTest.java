/*
 * Calls UserProfileService through UserProfileServiceValidator wrapped around
 * MockUserProfileServiceImpl. Good input must come back as the mock's answers. Bad input must come
 * back as a ValidationException listing every error in a fixed order. jpeg builds real image
 * bytes, so the picture content check can pass without a file.
 */
package com.melsanex.soa.userprofile.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.userprofile.api.UserProfileService;
import com.melsanex.soa.userprofile.api.data.ProviderSearchCriteria;
import com.melsanex.soa.userprofile.api.validator.UserProfileServiceValidator;

public class UserProfileServiceValidatorTest {

	private final UserProfileService service = new UserProfileServiceValidator(new MockUserProfileServiceImpl());
	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	/**
	 * Encodes an all-black 4 by 4 RGB image as JPEG in memory, giving bytes that are a real JPEG.
	 */
	private static byte[] jpeg() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", bytes);
		return bytes.toByteArray();
	}

	@Test
	public void goodInputGetsTheMocksAnswers() throws Exception {
		assertEquals("DOCTOR1", service.getUserProfile(meta, 7).getLastName());
		assertEquals("Family Practice", service.getLightweightUserProfile(meta, 7).getPrimarySpecialty());
		assertEquals("7", service.getFavoriteContacts(meta, 7).get(0).getKeyIdentifier());
		assertEquals("1234567890", service.getUnclaimedPublicProfileByNpi(meta, "1234567890").getKeyIdentifier());
		ProviderSearchCriteria criteria = new ProviderSearchCriteria();
		criteria.setFirstName("Ann");
		criteria.setLastName("Lee");
		criteria.setZip("94105");
		assertTrue(service.searchProviderDirectory(meta, criteria).isEmpty());
		assertEquals(7, service.getPasscode(meta, 7).getUserId());
		assertNotNull(service.getActiveDiscount(meta, 7));
		// A valid picture passes the validator, and the mock returns null for it.
		assertNull(service.saveProfilePicture(meta, 7, "me.jpg", "image/jpeg", jpeg()));
	}

	@Test
	public void badInputGivesItsErrors() throws Exception {
		try {
			// Every argument but the content type is bad: null meta, userId 0, a name with a space
			// and an exclamation mark, and text bytes. Together they give four errors.
			service.saveProfilePicture(null, 0, "my picture!.jpg", "image/jpeg", "not a jpeg".getBytes());
			fail();
		} catch (ValidationException e) {
			List<ValidationError> errors = e.getValidationErrors();
			assertEquals(4, errors.size());
			assertEquals("Request meta info can not be null.", errors.get(0).getMessage());
			assertEquals("userId must be greater than 0.", errors.get(1).getMessage());
			assertEquals("The file name my picture!.jpg may hold only letters, digits, underscores and dots.", errors.get(2).getMessage());
			assertEquals("UP102_UNSUPPORTED_IMG_FILE_CONTENT", errors.get(3).getErrorCode());
			assertEquals("The content of my picture!.jpg is not a JPEG image.", errors.get(3).getMessage());
		}
		try {
			service.getUnclaimedPublicProfileByNpi(meta, " ");
			fail();
		} catch (ValidationException e) {
			// Only the first word of the message is checked, so the wording after npi may change.
			assertEquals("npi", e.getValidationErrors().get(0).getMessage().split(" ")[0]);
		}
		try {
			// Caught as ServiceException and cast, which shows the ValidationException travels
			// through the declared ServiceException. A fresh criteria with all three fields unset
			// gives three errors.
			service.searchProviderDirectory(meta, new ProviderSearchCriteria());
			fail();
		} catch (ServiceException e) {
			assertEquals(3, ((ValidationException) e).getValidationErrors().size());
		}
	}
}
