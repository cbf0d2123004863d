/*
 * Checks that UserServiceValidator passes good calls to its target untouched. Bad calls must be
 * rejected with a ValidationException whose errors come in a fixed order. The target is a dynamic
 * proxy, so no real service is needed, and each test builds its own criteria.
 */
package com.melsanex.soa.user.api.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.PaginatedDataImpl;
import com.melsanex.soa.core.data.SortByColumn;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.user.api.UserService;
import com.melsanex.soa.user.api.data.LightweightUser;
import com.melsanex.soa.user.api.filter.RegisteredUserCriteria;
import com.melsanex.soa.user.api.filter.UserSortByColumn;

public class UserServiceValidatorTest {

	/**
	 * One shared page; assertSame on it proves the validator returns the target's own object, not
	 * a copy.
	 */
	private static final PaginatedData<LightweightUser> PAGE = new PaginatedDataImpl<LightweightUser>(1,
			Collections.singletonList(new LightweightUser()));

	private final RequestMetaInfo meta = new RequestMetaInfo("JUnit", "host", "client", 1);

	/** The target a caller hands in: it answers with one page. */
	private final UserService validator = new UserServiceValidator((UserService) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { UserService.class }, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					// Every method but listRegisteredUsers gets the Integer 7, so
					// getInternalUserValue can be checked for a value that passed through the
					// validator.
					return method.getName().equals("listRegisteredUsers") ? PAGE : 7;
				}
			}));

	/**
	 * A SortByColumn that is not a UserSortByColumn, to set off the column type check.
	 */
	private enum OtherColumn implements SortByColumn {
		NAME
	}

	@Test
	public void goodCriteriaReachTheTarget() throws Exception {
		RegisteredUserCriteria criteria = new RegisteredUserCriteria();
		criteria.setSortInfos(new SortInfo[] { new SortInfo(UserSortByColumn.LAST_NAME) });
		criteria.setPageContext(new PageContext(1, 20));
		assertSame(PAGE, validator.listRegisteredUsers(meta, criteria));
		assertEquals(7, validator.getInternalUserValue(meta, 4));
	}

	@Test
	public void badCriteriaGiveTheirErrors() throws Exception {
		RegisteredUserCriteria criteria = new RegisteredUserCriteria();
		// A null at index 0, the wrong enum at index 1 and a 0 by 0 page context give four errors:
		// the two sort errors first, then page size, then page number.
		criteria.setSortInfos(new SortInfo[] { null, new SortInfo(OtherColumn.NAME) });
		criteria.setPageContext(new PageContext(0, 0));
		try {
			validator.listRegisteredUsers(meta, criteria);
			fail();
		} catch (ValidationException e) {
			List<ValidationError> errors = e.getValidationErrors();
			assertEquals(4, errors.size());
			assertEquals("Sort info at index 0 is null.", errors.get(0).getMessage());
			assertEquals("Sort column of the sort info at index 1 is not of the type "
					+ UserSortByColumn.class.getName() + ".", errors.get(1).getMessage());
			assertEquals("UserService.PAGE_SIZE_GREATER_THAN_EQUAL_TO_1", errors.get(2).getErrorCode());
			assertEquals("Page number must be greater than or equal to 1.", errors.get(3).getMessage());
		}
		try {
			// With meta and criteria both null, the criteria error is second, so an error about
			// meta comes first.
			validator.listRegisteredUsers(null, null);
			fail();
		} catch (ValidationException e) {
			assertEquals("RegisteredUserCriteria can not be null or empty.", e.getValidationErrors().get(1).getMessage());
		}
		try {
			// A userId of 0 is rejected, so valid ids start at 1.
			validator.setInternalUserValue(meta, 0);
			fail();
		} catch (ValidationException e) {
			assertEquals("userId must be greater than 0.", e.getValidationErrors().get(0).getMessage());
		}
	}
}
