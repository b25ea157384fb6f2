/*
 * Exercises the user, cached-user, friend-relation, account and address services against stored
 * rows. Each test seeds its own rows through the services' save methods, then checks what the
 * look-ups return. The services are fetched by bean name from the base class while the test
 * instance is built, and every argument row comes from the base class's pd helper. Each test uses
 * its own id prefix (U, S, C, F, A, D) so that its queries pick out its own rows.
 */
package com.fh;

import static org.junit.Assert.*;

import com.fh.entity.Page;
import com.fh.service.weixin.account.impl.AccountService;
import com.fh.service.weixin.address.impl.AddressService;
import com.fh.service.weixin.userinfo.impl.UserInfoService;
import com.fh.service.weixin.userinfocache.impl.UserInfoCacheService;
import com.fh.service.weixin.userrelation.impl.UserRelationService;
import com.fh.util.PageData;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/** Users, their statistics, the cached look-up, friends, accounts and addresses. */
public class UsersAndAccountsTest extends ServiceTestBase {

	private final UserInfoService userinfoService = bean("userinfoService", UserInfoService.class);
	private final UserInfoCacheService userinfocacheService = bean("userinfocacheService", UserInfoCacheService.class);
	private final UserRelationService userrelationService = bean("userrelationService", UserRelationService.class);
	private final AccountService accountService = bean("accountService", AccountService.class);
	private final AddressService addressService = bean("addressService", AddressService.class);

	/**
	 * Derives OPEN_ID as "open-" plus the id and NICKNAME as "nick " plus the id, and the cached
	 * look-up test asserts exactly these values; referrer may be null for a user nobody referred.
	 */
	private void user(String id, String created, String visited, String referrer) throws Exception {
		userinfoService.save(pd("USER_ID", id, "OPEN_ID", "open-" + id, "NICKNAME", "nick " + id, "USER_TYPE", "1",
				"REFER_USER_ID", referrer, "CREATE_TIME", created, "LAST_VISIT_TIME", visited));
	}

	@Test
	public void usersRegisterUpdateAndMapIds() throws Exception {
		userinfoService.saveUserInfo(pd("USER_ID", "U1", "OPEN_ID", "O1", "NICKNAME", "Tom", "GENDER", "1"));
		// The update is keyed by OPEN_ID, not USER_ID, and renames Tom to Tommy.
		userinfoService.updateUserInfo(pd("OPEN_ID", "O1", "NICKNAME", "Tommy", "GENDER", "1"));
		PageData user = userinfoService.findByOpenId(pd("OPEN_ID", "O1"));
		assertEquals("Tommy", user.get("NICKNAME"));
		// Neither time was passed in, so these asserts show that save or update fills in
		// CREATE_TIME and LAST_VISIT_TIME.
		assertNotNull(user.get("CREATE_TIME"));
		assertNotNull(user.get("LAST_VISIT_TIME"));
		assertEquals("O1", userinfoService.findByUserId(pd("USER_ID", "U1")).get("OPEN_ID"));
		assertEquals("U1", userinfoService.getInterUserId(pd("OPEN_ID", "O1")).get("USER_ID"));
		assertEquals("O1", userinfoService.getExterUserId(pd("USER_ID", "U1")).get("OPEN_ID"));
		Page page = new Page();
		// "Tomm" is only part of the new nickname, so this shows the keyword search matches
		// partial text and sees the update.
		page.setPd(pd("keywords", "Tomm"));
		assertEquals("U1", userinfoService.list(page).get(0).get("USER_ID"));
	}

	@Test
	public void userStatisticsCountByDayWithinTheRange() throws Exception {
		user("S1", "2001-03-01 08:00:00", "2001-03-02 09:00:00", null);
		user("S2", "2001-03-01 20:00:00", "2001-03-05 09:00:00", "S1");
		user("S3", "2001-03-04 10:00:00", "2001-03-05 10:00:00", "S1");
		// S1 and S2 registered on 2001-03-01, and S3 on 03-04 falls outside the range, so there is
		// one row: that day with a Long count of 2. Days with no registrations give no row.
		List<PageData> registered = userinfoService.getRegisterInfo(pd("START_DATE", "2001-03-01", "END_DATE", "2001-03-03"));
		assertEquals(1, registered.size());
		assertEquals("2001-03-01", registered.get(0).get("DAY"));
		assertEquals(2L, registered.get(0).get("USER_COUNT"));
		// The visits are S1 on 03-02, and S2 and S3 on 03-05. That gives two rows in day order
		// with 03-05 last, which shows the end date counts as inside the range.
		List<PageData> visits = userinfoService.getVisitInfo(pd("START_DATE", "2001-03-02", "END_DATE", "2001-03-05"));
		assertEquals(2, visits.size());
		assertEquals("2001-03-05", visits.get(1).get("DAY"));
		assertEquals(2L, visits.get(1).get("USER_COUNT"));

		// S2 and S3 both name S1 as referrer, giving 2. S3 referred nobody and still gets a row,
		// with 0 rather than null.
		assertEquals(2L, userinfoService.getReferNum(pd("USER_ID", "S1")).get("REFER_NUM"));
		assertEquals(0L, userinfoService.getReferNum(pd("USER_ID", "S3")).get("REFER_NUM"));
		// The filter keeps only this test's S users, so rows from other tests do not change the
		// count.
		assertEquals(2, userinfoService.listOldUsers(pd("DATE", "2001-03-02")).stream().filter(u -> u.get("USER_ID").toString().startsWith("S")).count());
		// COUNT caps the sample; at least three users exist here.
		assertEquals(2, userinfoService.getSampleUsers(pd("COUNT", 2)).size());
		assertEquals("1", userinfoService.checkUserType(pd("USER_ID", "S1")).get("USER_TYPE"));
		userinfoService.updateUserProductPreference(pd("USER_ID", "S1", "PRODUCT_PREFERENCE", "books"));
		assertEquals("books", userinfoService.findById(pd("USER_ID", "S1")).get("PRODUCT_PREFERENCE"));
	}

	@Test
	public void cachedLookupMapsOpenAndUserIds() throws Exception {
		user("C1", "2001-01-01 00:00:00", "2001-01-01 00:00:00", null);
		assertEquals("nick C1", userinfocacheService.findByOpenId(pd("OPEN_ID", "open-C1")).get("NICKNAME"));
		assertEquals("C1", userinfocacheService.getInterUserId(pd("OPEN_ID", "open-C1")).get("USER_ID"));
		assertEquals("open-C1", userinfocacheService.getOpenId(pd("USER_ID", "C1")).get("OPEN_ID"));
	}

	@Test
	public void friendsSaveEditListAndDelete() throws Exception {
		userrelationService.save(pd("USERRELATION_ID", "R1", "USER_ID", "F1", "FRIEND_USER_ID", "F2"));
		userrelationService.edit(pd("USERRELATION_ID", "R1", "USER_ID", "F1", "FRIEND_USER_ID", "F3"));
		assertEquals("F3", userrelationService.findById(pd("USERRELATION_ID", "R1")).get("FRIEND_USER_ID"));
		Page page = new Page();
		page.setPd(pd("keywords", "F1"));
		assertEquals(1, userrelationService.list(page).size());
		userrelationService.deleteAll(new String[] {"R1"});
		assertTrue(userrelationService.listAll(new PageData()).stream().noneMatch(r -> "R1".equals(r.get("USERRELATION_ID"))));
	}

	@Test
	public void accountsGiveBalancesPerCurrency() throws Exception {
		// BALANCE goes in as an int and a double but is read back as BigDecimal.
		accountService.save(pd("ACCOUNT_ID", "A1", "USER_ID", "AU", "CURRENCY_TYPE", "STEP", "BALANCE", 100));
		accountService.save(pd("ACCOUNT_ID", "A2", "USER_ID", "AU", "CURRENCY_TYPE", "TC", "BALANCE", 7.5));
		List<PageData> balances = accountService.getBalance(pd("USER_ID", "AU"));
		assertEquals(2, balances.size());
		assertEquals("A2", balances.get(1).get("ACCOUNT_ID"));
		// compareTo ignores scale, so 7.5 equals a stored 7.50, where equals would fail.
		assertEquals(0, new BigDecimal("7.5").compareTo((BigDecimal) balances.get(1).get("BALANCE")));
		assertEquals("A1", accountService.getAccountIdByUserIdCurrencyType(pd("USER_ID", "AU", "CURRENCY_TYPE", "STEP")).get("ACCOUNT_ID"));
	}

	@Test
	public void addressesNewestFirstAndPagedByOrder() throws Exception {
		addressService.save(pd("ADDRESS_ID", "D1", "USER_ID", "DU", "ORDER_ID", "OR1", "CONSIGNEE", "Ann", "CREATE_TIME", "2001-01-01 00:00:00"));
		addressService.save(pd("ADDRESS_ID", "D2", "USER_ID", "DU", "ORDER_ID", "OR2", "CONSIGNEE", "Bob", "CREATE_TIME", "2001-01-02 00:00:00"));
		// D2 has the later CREATE_TIME, so the single-address look-up returns the newest one.
		assertEquals("D2", addressService.findAddress(pd("USER_ID", "DU")).get("ADDRESS_ID"));
		List<PageData> all = addressService.listAddresses(pd("USER_ID", "DU"));
		// D1 comes second, so the full list is also newest first.
		assertEquals("D1", all.get(1).get("ADDRESS_ID"));
		Page page = new Page();
		// The order filter travels in the Page's pd rather than as a direct argument.
		page.setPd(pd("ORDER_ID", "OR1"));
		List<PageData> byOrder = addressService.listByOrderID(page);
		assertEquals(1, byOrder.size());
		assertEquals("D1", byOrder.get(0).get("ADDRESS_ID"));
	}

	@Test
	public void lookupsThatFindNothingGiveNull() throws Exception {
		// A look-up with no match returns null rather than an empty row, so callers must check for
		// null before reading fields.
		assertNull(userinfoService.findByOpenId(pd("OPEN_ID", "none")));
		assertNull(userinfocacheService.getInterUserId(pd("OPEN_ID", "none")));
		assertNull(accountService.getAccountIdByUserIdCurrencyType(pd("USER_ID", "none", "CURRENCY_TYPE", "TC")));
		assertNull(addressService.findAddress(pd("USER_ID", "none")));
	}
}
