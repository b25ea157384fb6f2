/*
 * Tests step events, user entries and their payment updates, daily progress rows, and transaction
 * queries. Each test seeds rows through the services and checks results against values traced from
 * the seeds. The event times in events() are judged against the current clock, so E1 counts as
 * ended, E2 as ongoing and E3 as future.
 */
package com.fh;

import static org.junit.Assert.*;

import com.fh.service.weixin.stepevents.impl.StepEventsService;
import com.fh.service.weixin.transaction.impl.TransactionService;
import com.fh.service.weixin.usereventdetail.impl.UserEventDetailService;
import com.fh.service.weixin.userevents.impl.UserEventsService;
import com.fh.service.weixin.userinfo.impl.UserInfoService;
import com.fh.util.PageData;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Step events, entries and their payment, daily progress, transactions, red envelopes and referral rewards. */
public class EventsAndMoneyTest extends ServiceTestBase {

	private final StepEventsService stepeventsService = bean("stepeventsService", StepEventsService.class);
	private final UserEventsService usereventsService = bean("usereventsService", UserEventsService.class);
	private final UserEventDetailService usereventdetailService = bean("usereventdetailService", UserEventDetailService.class);
	private final TransactionService transactionService = bean("transactionService", TransactionService.class);
	private final UserInfoService userinfoService = bean("userinfoService", UserInfoService.class);

	/** An ended event E1, an ongoing E2 and a future E3. */
	private void events() throws Exception {
		// Each pair is start and end time: E1 ended in 2001, E2 runs until 2999, and E3 starts in
		// 2998.
		String[][] times = {{"2000-01-01", "2001-01-01"}, {"2000-01-01", "2999-01-01"}, {"2998-01-01", "2999-01-01"}};
		for (int i = 0; i < 3; i++) {
			// TARGET_STEPS becomes 1000, 2000 and 3000; ENROLLMENT and PASSEDCOUNT are not set
			// here.
			stepeventsService.save(pd("STEPEVENTS_ID", "SE" + (i + 1), "EVENT_ID", "E" + (i + 1), "EVENT_NAME", "event " + (i + 1), "TARGET_STEPS", 1000 * (i + 1),
					"START_TIME", times[i][0], "END_TIME", times[i][1]));
		}
	}

	private void entry(String id, String event, String user, String paid, String passed) throws Exception {
		usereventsService.save(pd("USEREVENTS_ID", id, "EVENT_ID", event, "USER_ID", user, "PAYMENT_STATUS", paid, "IS_PASSED", passed));
	}

	private void tran(String id, String user, String from, String currency, String type, int amount, String time) throws Exception {
		// Every transaction is tied to event E1, which the event-filtered lookup below relies on.
		transactionService.save(pd("TRANSACTION_ID", id, "USER_ID", user, "FROM_USER_ID", from, "CURRENCY_TYPE", currency, "TRAN_TYPE", type,
				"AMOUNT", amount, "EVENT_ID", "E1", "CREATE_TIME", time));
	}

	@Test
	public void stepEventsFoundByEventIdWithTheirCounts() throws Exception {
		events();
		// Both counters are updated by EVENT_ID and read back through findByEventId; E1 keeps 0.
		stepeventsService.updateEnrollment(pd("EVENT_ID", "E2", "ENROLLMENT", 5));
		stepeventsService.updatePASSEDCOUNT(pd("EVENT_ID", "E2", "PASSEDCOUNT", 3));
		PageData event = stepeventsService.findByEventId(pd("EVENT_ID", "E2"));
		assertEquals(5, event.get("ENROLLMENT"));
		assertEquals(3, event.get("PASSEDCOUNT"));
		assertEquals(0, stepeventsService.findByEventId(pd("EVENT_ID", "E1")).get("ENROLLMENT"));
	}

	@Test
	public void aNewEventSavedWithoutCountsTakesTheSchemaDefaults() throws Exception {
		events();
		PageData event = stepeventsService.findById(pd("STEPEVENTS_ID", "SE1"));
		// SE1 was saved without counters, so both are expected to come back as 0.
		assertEquals(Arrays.asList(0, 0), Arrays.asList(event.get("ENROLLMENT"), event.get("PASSEDCOUNT")));
	}

	@Test
	public void ongoingAndPastEventsLeaveOutFutureOnes() throws Exception {
		events();
		// Only E2 has already started and not yet ended, so the ongoing queries skip the ended E1
		// and the future E3.
		assertEquals(Arrays.asList("E2"), column(stepeventsService.getOnGoingEvents(new PageData()), "EVENT_ID"));
		assertEquals(Arrays.asList("E2"), column(stepeventsService.getOnGoingEventIds(new PageData()), "EVENT_ID"));
		assertEquals(Arrays.asList("E1"), column(stepeventsService.getHistoryEvents(new PageData()), "EVENT_ID"));
	}

	@Test
	public void entryPaymentUpdatesTouchOnlyTheirColumns() throws Exception {
		entry("UE1", "E1", "U", "0", "0");
		// Each update is keyed by event and user and sets its own columns; IS_PASSED, which none
		// of them sets, must stay "0".
		usereventsService.updatePrePayInfo(pd("EVENT_ID", "E1", "USER_ID", "U", "PREPAY_ID", "wx123"));
		usereventsService.updatePaymentStatus(pd("EVENT_ID", "E1", "USER_ID", "U", "PAYMENT_STATUS", "1"));
		usereventsService.updateReward(pd("EVENT_ID", "E1", "USER_ID", "U", "REWARD", 3));
		usereventsService.updateRefund(pd("EVENT_ID", "E1", "USER_ID", "U", "REFUND_STATUS", "DONE", "REFUND_AMOUNT", 2));
		PageData entry = usereventsService.findByEventAndUserId(pd("EVENT_ID", "E1", "USER_ID", "U"));
		assertEquals("wx123", entry.get("PREPAY_ID"));
		assertEquals("1", entry.get("PAYMENT_STATUS"));
		assertEquals(3, num(entry.get("REWARD")));
		assertEquals("DONE", entry.get("REFUND_STATUS"));
		assertEquals(2, num(entry.get("REFUND_AMOUNT")));
		assertEquals("0", entry.get("IS_PASSED"));
	}

	@Test
	public void participantsByResultAndByEventState() throws Exception {
		events();
		// U holds entries in all three events, while V holds only an unpaid, unpassed one in E1.
		userinfoService.save(pd("USER_ID", "U", "NICKNAME", "Una"));
		entry("UE1", "E1", "U", "1", "1");
		entry("UE2", "E1", "V", "0", "0");
		entry("UE3", "E2", "U", "1", "0");
		entry("UE4", "E3", "U", "1", "0");
		// In E1 only U passed, so PASSEDCOUNT is 1 and the passed list joins U's nickname; V is
		// the one not passed.
		assertEquals(1, num(usereventsService.getPassedCountByEventId(pd("EVENT_ID", "E1")).get("PASSEDCOUNT")));
		assertEquals("Una", usereventsService.getPassedUsersByEventId(pd("EVENT_ID", "E1")).get(0).get("NICKNAME"));
		assertEquals(Arrays.asList("V"), column(usereventsService.getNoPassedUsersByEventId(pd("EVENT_ID", "E1")), "USER_ID"));
		List<PageData> current = usereventsService.getUserEventInfo(pd("USER_ID", "U"));
		// Of U's three entries only E2 is running now, so the current list holds event 2, with
		// TARGET_STEPS 2000.
		assertEquals(Arrays.asList("event 2"), column(current, "EVENT_NAME"));
		assertEquals(2000, current.get(0).get("TARGET_STEPS"));
		assertEquals(Arrays.asList("E3", "E2", "E1"), column(usereventsService.getUserAllEventInfo(pd("USER_ID", "U")), "EVENT_ID"));
		// TC counts all three of U's entries, whatever state each event is in.
		assertEquals(3, num(usereventsService.getUserAllEventInfoTC(pd("USER_ID", "U")).get("TC")));
		// The ongoing list holds only E2 rows; the finished list holds U but not V, whose E1 entry
		// is unpaid and not passed.
		assertEquals(Arrays.asList("E2"), column(usereventsService.getOnGoingEventUsers(new PageData()), "EVENT_ID"));
		assertEquals(Arrays.asList("U"), column(usereventsService.getFinishedEventUsers(new PageData()), "USER_ID"));
	}

	@Test
	public void dailyProgressMarksOnlyThatDayPassed() throws Exception {
		usereventdetailService.save(pd("USEREVENTDETAIL_ID", "D1", "EVENT_ID", "E1", "USER_ID", "U", "STEP_DATE", "2001-01-01", "STEPS", 10, "IS_PASSED", "0"));
		usereventdetailService.save(pd("USEREVENTDETAIL_ID", "D2", "EVENT_ID", "E1", "USER_ID", "U", "STEP_DATE", "2001-01-02", "STEPS", 10, "IS_PASSED", "0"));
		// The update matches event, user and STEP_DATE, so D1 on the earlier day keeps "0".
		usereventdetailService.updateIsPassedStatus(pd("EVENT_ID", "E1", "USER_ID", "U", "STEP_DATE", "2001-01-02", "IS_PASSED", "1"));
		assertEquals("0", usereventdetailService.findById(pd("USEREVENTDETAIL_ID", "D1")).get("IS_PASSED"));
		assertEquals("1", usereventdetailService.findById(pd("USEREVENTDETAIL_ID", "D2")).get("IS_PASSED"));
	}

	@Test
	public void transactionsNewestMatchSumsAndTodaysGift() throws Exception {
		tran("T1", "U", null, "TC", "EVENT", 5, "2001-01-01 00:00:00");
		tran("T2", "U", null, "TC", "EXCHANGE", 7, "2001-01-02 00:00:00");
		// T3 is stamped with the current time as ISO text, making it a gift from V to U made
		// today.
		tran("T3", "U", "V", "STEP", "GIVE", 100, LocalDateTime.now().toString());
		// Among U's TC rows, T2 (2001-01-02) is newer than T1, so both lookups return T2.
		assertEquals("T2", transactionService.getTranByUserIdCurrencyType(pd("USER_ID", "U", "CURRENCY_TYPE", "TC")).get("TRANSACTION_ID"));
		assertEquals("T2", transactionService.getTranByUserIdCurrencyTypeEventId(pd("USER_ID", "U", "CURRENCY_TYPE", "TC", "EVENT_ID", "E1")).get("TRANSACTION_ID"));
		// 5 + 7 = 12 for TC. U has no RMB rows, so that total is expected as 0 rather than null.
		assertEquals(12, num(transactionService.getTranSumByUserIdCurrencyType(pd("USER_ID", "U", "CURRENCY_TYPE", "TC")).get("TOTAL")));
		assertEquals(0, num(transactionService.getTranSumByUserIdCurrencyType(pd("USER_ID", "U", "CURRENCY_TYPE", "RMB")).get("TOTAL")));
		assertEquals("T3", transactionService.getTranBetweenUserGivenSteps(pd("USER_ID", "U", "FROM_USER_ID", "V")).get("TRANSACTION_ID"));
		// The lookup depends on direction: V to U finds T3, but U to V finds nothing.
		assertNull(transactionService.getTranBetweenUserGivenSteps(pd("USER_ID", "V", "FROM_USER_ID", "U")));
	}

	@Test
	public void findCountAppliesOnlyTheFiltersGiven() throws Exception {
		tran("T1", "U", null, "TC", "EVENT", 5, "2001-01-01 10:00:00");
		tran("T2", "U", null, "TC", "EXCHANGE", 7, "2001-01-02 10:00:00");
		tran("T3", "V", null, "TC", "EVENT", 1, "2001-01-02 11:00:00");
		// Each filter left out of the map is not applied: no filters counts all 3 rows, and each
		// single filter narrows to 2.
		assertEquals(3, num(transactionService.findCount(new PageData()).get("COUNT")));
		assertEquals(2, num(transactionService.findCount(pd("USER_ID", "U")).get("COUNT")));
		assertEquals(2, num(transactionService.findCount(pd("TRAN_TYPE", "EVENT")).get("COUNT")));
		assertEquals(2, num(transactionService.findCount(pd("DATE", "2001-01-02")).get("COUNT")));
		// All three filters together leave only T1.
		assertEquals(1, num(transactionService.findCount(pd("USER_ID", "U", "TRAN_TYPE", "EVENT", "DATE", "2001-01-01")).get("COUNT")));
	}

	@Test
	public void redEnvelopesAndReferralRewardsNewestFirst() throws Exception {
		userinfoService.save(pd("USER_ID", "R6", "NICKNAME", "Rex"));
		// Two red envelopes on different days; the history must list the newer T9 first.
		tran("T0", "U", null, "RMB", "RED_ENVELOPE", 1, "2001-01-01 00:00:00");
		tran("T9", "U", null, "RMB", "RED_ENVELOPE", 2, "2001-01-09 00:00:00");
		for (int i = 1; i <= 6; i++) {
			// Six referral rewards F1 to F6 from referrers R1 to R6, dated 2001-02-01 to
			// 2001-02-06 with amounts 1 to 6.
			tran("F" + i, "U", "R" + i, "TC", "REFEREE", i, "2001-02-0" + i + " 00:00:00");
		}
		assertEquals(Arrays.asList("T9", "T0"), column(transactionService.getRedEnvelopeHistory(pd("USER_ID", "U")), "TRANSACTION_ID"));
		List<PageData> referees = transactionService.getFefereeList(pd("USER_ID", "U"));
		assertEquals(6, referees.size());
		// Only R6 has a user row, and its reward F6 is the newest, so the first row carries the
		// nickname "Rex".
		assertEquals("Rex", referees.get(0).get("NICKNAME"));
		// The five-row list keeps the five newest rewards, F6 down to F2, and drops F1.
		assertEquals(Arrays.asList("F6", "F5", "F4", "F3", "F2"), column(transactionService.getFefereeFiveList(pd("USER_ID", "U")), "TRANSACTION_ID"));
		PageData tc = transactionService.getFefereeListTC(pd("USER_ID", "U"));
		assertEquals(6, num(tc.get("TC")));
		// The TC count is 6 and the total is 1 + 2 + 3 + 4 + 5 + 6 = 21.
		assertEquals(21, num(tc.get("TOTAL")));
	}
}
