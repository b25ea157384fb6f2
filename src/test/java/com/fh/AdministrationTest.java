/*
 * Integration tests for system codes, the ban list, step audits, cheat rules, refunds and
 * date-range reports. Each test seeds rows through the services, then checks query results against
 * numbers derived from those seeds. Many tests share the fixed day built by day(), so the expected
 * counts below are traced from its values. The base class rolls back each test, so ids such as "A"
 * or "BL1" can repeat across tests.
 */
package com.fh;

import static org.junit.Assert.*;

import com.fh.service.weixin.banlist.impl.BanListService;
import com.fh.service.weixin.report.impl.ReportService;
import com.fh.service.weixin.syscode.impl.SysCodeService;
import com.fh.service.weixin.userevents.impl.UserEventsService;
import com.fh.service.weixin.userinfo.impl.UserInfoService;
import com.fh.service.weixin.usersteps.impl.UserStepsService;
import com.fh.service.weixin.userstepsgive.impl.UserStepsGiveService;
import com.fh.service.weixin.producttypelabel.impl.ProductTypeLabelService;
import com.fh.service.weixin.stepevents.impl.StepEventsService;
import com.fh.service.weixin.transaction.impl.TransactionService;
import com.fh.util.PageData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** System parameters, the ban list, step audit, cheat rules, refunds of banned users and reports. */
public class AdministrationTest extends ServiceTestBase {

	/**
	 * The audited day; every step row and gift made by day() falls on it, apart from one extra row
	 * for A.
	 */
	private static final String DAY = "2001-01-05";
	/**
	 * Each field is looked up in the shared context when the test instance is built, before any
	 * test method runs.
	 */
	private final SysCodeService syscodeService = bean("syscodeService", SysCodeService.class);
	private final BanListService banlistService = bean("banlistService", BanListService.class);
	private final ReportService reportService = bean("reportService", ReportService.class);
	private final UserInfoService userinfoService = bean("userinfoService", UserInfoService.class);
	private final UserStepsService userstepsService = bean("userstepsService", UserStepsService.class);
	private final UserStepsGiveService userstepsgiveService = bean("userstepsgiveService", UserStepsGiveService.class);
	private final UserEventsService usereventsService = bean("usereventsService", UserEventsService.class);
	private final StepEventsService stepeventsService = bean("stepeventsService", StepEventsService.class);
	private final TransactionService transactionService = bean("transactionService", TransactionService.class);
	private final ProductTypeLabelService producttypelabelService = bean("producttypelabelService", ProductTypeLabelService.class);

	private void user(String id, String created, String referrer) throws Exception {
		// The OPEN_ID is "open-" plus the id and the nickname is "nick" plus the id; the search
		// assertions rely on both patterns.
		userinfoService.save(pd("USER_ID", id, "OPEN_ID", "open-" + id, "NICKNAME", "nick" + id, "REFER_USER_ID", referrer, "CREATE_TIME", created));
	}

	private void steps(String user, String day, int steps, int using) throws Exception {
		// The row id is user plus day, so each user can have only one step row per day in these
		// seeds.
		userstepsService.save(pd("USERSTEPS_ID", user + day, "USER_ID", user, "STEP_DATE", day, "STEPS", steps, "USINGSTEPS", using, "INTAKESTEPS", 0));
	}

	private void gift(String id, String from, String to, int steps) throws Exception {
		// Every gift is stamped 10:00 on DAY, so all of them belong to the audited day.
		userstepsgiveService.save(pd("USERSTEPSGIVE_ID", id, "USER_ID", from, "RECEIVE_USER_ID", to, "STEPS", steps, "USINGSTEPS", 0, "CREATE_TIME", DAY + " 10:00:00"));
	}

	/** On DAY: A 500 steps (100 used), B 500, C 300 (300 used); A gives B 50 and C 70, B gives C 10. */
	private void day() throws Exception {
		// All three users are created before DAY, so none of them counts as new in the audit.
		for (String id : new String[] {"A", "B", "C"}) {
			user(id, "2001-01-01 00:00:00", null);
		}
		steps("A", DAY, 500, 100);
		steps("B", DAY, 500, 0);
		steps("C", DAY, 300, 300);
		// A's extra row on the previous day checks that per-user queries return more than one
		// date, while per-day queries skip it.
		steps("A", "2001-01-04", 800, 0);
		gift("G1", "A", "B", 50);
		gift("G2", "A", "C", 70);
		gift("G3", "B", "C", 10);
	}

	@Test
	public void systemParametersReadAndRewrite() throws Exception {
		syscodeService.save(pd("SYSCODE_ID", "R1", "CODE", "STEPS_TO_TC", "NAME", "ratio", "VALUE", "1000", "TYPE", "RULE"));
		syscodeService.save(pd("SYSCODE_ID", "R2", "CODE", "STEPS_RULE", "NAME", "steps", "VALUE", "20000", "TYPE", "LIMIT"));
		syscodeService.save(pd("SYSCODE_ID", "R3", "CODE", "RED_ENVELOPE_FLAG", "NAME", "flag", "VALUE", "1", "TYPE", "FLAG"));
		// Only the row whose TYPE is "RULE" is expected back, even though three codes exist.
		assertEquals(Arrays.asList("STEPS_TO_TC"), column(syscodeService.getRule(new PageData()), "CODE"));
		assertEquals("20000", syscodeService.getStepsRule(new PageData()).get("VALUE"));
		assertEquals("1", syscodeService.getRedEnvelopeFlag(new PageData()).get("VALUE"));
		// No step-gift rule was seeded, so the lookup is expected to return null rather than an
		// empty map.
		assertNull(syscodeService.getStepGivenRule(new PageData()));
		// Both save methods get only a VALUE, and the getters below are expected to read it back.
		syscodeService.saveAccessToken(pd("VALUE", "token-1"));
		syscodeService.savePreDayValidStep(pd("VALUE", "12345"));
		assertEquals("token-1", syscodeService.getAccessToken(new PageData()).get("VALUE"));
		assertEquals("12345", syscodeService.getPreDayValidStep(new PageData()).get("VALUE"));
	}

	@Test
	public void banListMarksBannedUsersInSearch() throws Exception {
		user("X1", "2001-01-01 00:00:00", null);
		user("X2", "2001-01-01 00:00:00", null);
		banlistService.save(pd("BANLIST_ID", "BL1", "USER_ID", "X1", "REASON", "cheat"));
		// The keyword "open-X" matches the OPEN_ID of both users. After sorting by id, X1 is
		// marked "1" because it is banned and X2 is marked "0".
		List<PageData> found = banlistService.listSearchUser(pd("keywords", "open-X"));
		found.sort((a, b) -> a.get("USER_ID").toString().compareTo(b.get("USER_ID").toString()));
		assertEquals(Arrays.asList("1", "0"), column(found, "BANNED"));
		// The search is also expected to match on nickname, so "nickX2" finds just X2.
		assertEquals(1, banlistService.listSearchUser(pd("keywords", "nickX2")).size());
		banlistService.deleteAll(new String[] {"BL1"});
		// Once its ban row is deleted, X1 is expected to appear as unbanned again.
		assertEquals("0", banlistService.listSearchUser(pd("keywords", "X1")).get(0).get("BANNED"));
	}

	@Test
	public void stepAuditOfADayAndOfAUser() throws Exception {
		day();
		PageData date = pd("STEP_DATE", DAY);
		// The third row of the day's own-step list is C, the user with the fewest steps (300
		// against 500 for A and B).
		assertEquals(Arrays.asList("C"), column(banlistService.listOwnStep(date), "USER_ID").subList(2, 3));
		assertEquals(Arrays.asList("A", "B"), column(banlistService.listGivenStep(date), "USER_ID"));
		// A gave 50 to B and 70 to C, so A's given total is 50 + 70 = 120.
		assertEquals(120, num(banlistService.listGivenStep(date).get(0).get("STEPS")));
		// Expected order is by steps used: C used 300, A used 100 and B used 0.
		assertEquals(Arrays.asList("C", "A", "B"), column(banlistService.listConsumeStep(date), "USER_ID"));
		// A and B both walked exactly 500 steps on DAY, so the first same-step group has STEPS 500
		// and USER_COUNT 2.
		PageData same = banlistService.listSameStep(date).get(0);
		assertEquals(500, same.get("STEPS"));
		assertEquals(2, num(same.get("USER_COUNT")));
		// Per-user queries ignore the day, so A's rows for DAY and for the previous day are both
		// returned.
		assertEquals(Arrays.asList(DAY, "2001-01-04"), column(banlistService.listOwnStepById(pd("USER_ID", "A")), "STEP_DATE"));
		// B's one outgoing gift went to C, so the joined nickname is "nickC".
		assertEquals("nickC", banlistService.listGivenStepById(pd("USER_ID", "B")).get(0).get("NICKNAME"));
		// Only DAY gives A a matching step count; the previous day's 800 is unique, so just one
		// date appears, with one other user sharing it.
		List<PageData> sameById = banlistService.listSameStepById(pd("USER_ID", "A"));
		assertEquals(Arrays.asList(DAY), column(sameById, "STEP_DATE"));
		assertEquals(1, num(sameById.get(0).get("USER_COUNT")));
		// The detail for A on DAY names the other user who shares the 500 steps, B.
		assertEquals(Arrays.asList("nickB"), column(banlistService.listSameStepDetailById(pd("USER_ID", "A", "STEP_DATE", DAY)), "NICKNAME"));
	}

	@Test
	public void cheatRulesFlagOnlyUsersAtTheirThreshold() throws Exception {
		day();
		// With a threshold of 400, A and B (500 steps each) are flagged and C (300) is not.
		assertEquals(Arrays.asList("A", "B"), column(banlistService.ruleOne(pd("STEP_DATE", DAY, "STEPS", 400)), "USER_ID"));
		List<PageData> two = banlistService.ruleTwo(pd("STEP_DATE", DAY, "STEPS", 60));
		// C received 70 + 10 = 80 steps, which is above 60; B received only 50, so C alone is
		// listed, with VALUE 80.
		assertEquals(Arrays.asList("C"), column(two, "USER_ID"));
		assertEquals(80, num(two.get(0).get("VALUE")));
		// A made two gifts and B one, while C made none, so a count of 1 flags A and B.
		assertEquals(Arrays.asList("A", "B"), column(banlistService.ruleThree(pd("STEP_DATE", DAY, "COUNT", 1)), "USER_ID"));
		// With a threshold of 200, only C is flagged: C used 300 steps and A used 100.
		assertEquals(Arrays.asList("C"), column(banlistService.ruleFour(pd("STEP_DATE", DAY, "STEPS", 200)), "USER_ID"));
		// Only A made two gifts, so a count of 2 flags A alone, with the nickname joined in.
		List<PageData> five = banlistService.ruleFive(pd("STEP_DATE", DAY, "COUNT", 2));
		assertEquals(Arrays.asList("A"), column(five, "USER_ID"));
		assertEquals("nickA", five.get(0).get("NICKNAME"));
	}

	@Test
	public void refundsListPaidEntriesOfBannedUsers() throws Exception {
		user("A", "2001-01-01 00:00:00", null);
		stepeventsService.save(pd("STEPEVENTS_ID", "SE1", "EVENT_ID", "E1", "EVENT_NAME", "walk", "ENTRY_FEE", 5, "ENROLLMENT", 0, "PASSEDCOUNT", 0));
		banlistService.save(pd("BANLIST_ID", "BL1", "USER_ID", "A"));
		// Three entries test the refund filter: UE1 is paid by banned A, UE2 is unpaid, and UE3 is
		// paid by B, who is not banned.
		usereventsService.save(pd("USEREVENTS_ID", "UE1", "EVENT_ID", "E1", "USER_ID", "A", "PAYMENT_STATUS", "1", "IS_PASSED", "0"));
		usereventsService.save(pd("USEREVENTS_ID", "UE2", "EVENT_ID", "E2", "USER_ID", "A", "PAYMENT_STATUS", "0", "IS_PASSED", "0"));
		usereventsService.save(pd("USEREVENTS_ID", "UE3", "EVENT_ID", "E1", "USER_ID", "B", "PAYMENT_STATUS", "1", "IS_PASSED", "0"));
		usereventsService.updateRefund(pd("EVENT_ID", "E1", "USER_ID", "A", "REFUND_STATUS", "1", "REFUND_AMOUNT", 5));
		// Only UE1 passes both filters, so the list holds a single E1 row, joined to the event
		// name and the user's nickname.
		List<PageData> refunds = banlistService.listRefund(new PageData());
		assertEquals(Arrays.asList("E1"), column(refunds, "EVENT_ID"));
		assertEquals("walk", refunds.get(0).get("EVENT_NAME"));
		assertEquals("nickA", refunds.get(0).get("NICKNAME"));
		// A has one refunded entry of 5. B has none, and its total is expected as 0 rather than
		// null.
		PageData total = banlistService.getRefundByUserId(pd("USER_ID", "A"));
		assertEquals(5, num(total.get("REFUND_AMOUNT")));
		assertEquals(1, num(total.get("REFUND_COUNT")));
		assertEquals(0, num(banlistService.getRefundByUserId(pd("USER_ID", "B")).get("REFUND_AMOUNT")));
	}

	@Test
	public void reportsCountWithinTheRange() throws Exception {
		// N1 and N2 join inside the range and N2 was referred by N1; O1 joins months earlier and
		// must not be counted.
		user("N1", "2001-01-02 08:00:00", null);
		user("N2", "2001-01-02 09:00:00", "N1");
		user("O1", "2000-06-01 00:00:00", null);
		steps("N1", "2001-01-02", 400, 0);
		steps("N2", "2001-01-02", 600, 0);
		// This step row falls in February, outside the January range, so it is left out of the
		// step stats.
		steps("N1", "2001-02-02", 900, 0);
		producttypelabelService.save(pd("PRODUCTTYPELABEL_ID", "P1", "NAME", "cup"));
		producttypelabelService.save(pd("PRODUCTTYPELABEL_ID", "P2", "NAME", "pen"));
		// Each row is user, product and day. The first three fall in January and the last falls in
		// March, outside the range.
		String[][] exchanges = {{"N1", "P1", "2001-01-03"}, {"O1", "P1", "2001-01-03"}, {"N2", "P2", "2001-01-04"}, {"N1", "P2", "2001-03-01"}};
		for (int i = 0; i < exchanges.length; i++) {
			transactionService.save(pd("TRANSACTION_ID", "T" + i, "USER_ID", exchanges[i][0], "TRAN_TYPE", "EXCHANGE", "PRODUCT_ID", exchanges[i][1],
					"AMOUNT", 10, "CREATE_TIME", exchanges[i][2] + " 12:00:00"));
		}
		PageData range = pd("START_DATE", "2001-01-01", "END_DATE", "2001-01-31");
		PageData users = reportService.getUserInfoStats(range).get(0);
		// Both new users joined on 2001-01-02, so there is one row with 2 new users, 1 of them
		// referred.
		assertEquals(Arrays.asList("2001-01-02", 2L, 1L), Arrays.asList(users.get("DAY"), users.get("NEW_USERS"), users.get("REFERRED")));
		List<PageData> stepStats = reportService.getStepStats(range);
		assertEquals(1, stepStats.size());
		// Only 2001-01-02 has steps in range: 400 + 600 = 1000 over 2 users, an average of 500.
		assertEquals(Arrays.asList(2L, 1000L, 500L), Arrays.asList(num(stepStats.get(0).get("USER_COUNT")), num(stepStats.get(0).get("TOTAL_STEPS")),
				num(stepStats.get(0).get("AVG_STEPS"))));
		List<PageData> products = reportService.getProductStats(range);
		assertEquals(Arrays.asList("cup", "pen"), column(products, "NAME"));
		// The cup was exchanged twice in January (by N1 and O1) at 10 each, giving count 2 and
		// total 20.
		assertEquals(Arrays.asList(2L, 20L), Arrays.asList(num(products.get(0).get("COUNT")), num(products.get(0).get("TOTAL"))));
		List<PageData> newUsers = reportService.getProductStatsNewUser(range);
		// Of the two cup exchanges, only N1 joined inside the range, so the new-user count is 1.
		assertEquals(1, num(newUsers.get(0).get("COUNT")));
		PageData sum = reportService.getProductStatsCountSum(range).get(0);
		// The three January exchanges at 10 each give count 3 and total 30; the March one is
		// excluded.
		assertEquals(Arrays.asList(3L, 30L), Arrays.asList(num(sum.get("COUNT")), num(sum.get("TOTAL"))));
	}
}
