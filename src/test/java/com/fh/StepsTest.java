/*
 * Tests daily step rows, step gifts and their reports, cumulative steps, lottery bubbles and
 * friend step bubbles through their services. Each test seeds rows and checks sums, counts and
 * orders traced from the seeded numbers. Many queries are expected to subtract used steps
 * (USINGSTEPS) from total steps.
 */
package com.fh;

import static org.junit.Assert.*;

import com.fh.service.weixin.userinfo.impl.UserInfoService;
import com.fh.service.weixin.userrelation.impl.UserRelationService;
import com.fh.service.weixin.userstepbubble.impl.UserStepBubbleService;
import com.fh.service.weixin.userstepcum.impl.UserStepCumService;
import com.fh.service.weixin.userstepcumdetail.impl.UserStepCumDetailService;
import com.fh.service.weixin.usersteps.impl.UserStepsService;
import com.fh.service.weixin.userstepsgive.impl.UserStepsGiveService;
import com.fh.util.PageData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Daily steps, gifts and their reports, cumulative steps, lottery bubbles and step bubbles among friends. */
public class StepsTest extends ServiceTestBase {

	private final UserStepsService userstepsService = bean("userstepsService", UserStepsService.class);
	private final UserStepsGiveService userstepsgiveService = bean("userstepsgiveService", UserStepsGiveService.class);
	private final UserStepCumService userstepcumService = bean("userstepcumService", UserStepCumService.class);
	private final UserStepCumDetailService userstepcumdetailService = bean("userstepcumdetailService", UserStepCumDetailService.class);
	private final UserStepBubbleService userstepbubbleService = bean("userstepbubbleService", UserStepBubbleService.class);
	private final UserInfoService userinfoService = bean("userinfoService", UserInfoService.class);
	private final UserRelationService userrelationService = bean("userrelationService", UserRelationService.class);

	/**
	 * Only builds the map; callers choose whether it is saved alone or in a batch.
	 */
	private static PageData steps(String id, String user, String day, int steps, int using, int intake) {
		return pd("USERSTEPS_ID", id, "USER_ID", user, "STEP_DATE", day, "STEPS", steps, "USINGSTEPS", using, "INTAKESTEPS", intake);
	}

	/**
	 * using is how much of the gift the receiver has already spent.
	 */
	private void gift(String id, String from, String to, int steps, int using, String time) throws Exception {
		userstepsgiveService.save(pd("USERSTEPSGIVE_ID", id, "USER_ID", from, "RECEIVE_USER_ID", to, "STEPS", steps, "USINGSTEPS", using, "CREATE_TIME", time));
	}

	private void user(String id, String nickname) throws Exception {
		userinfoService.save(pd("USER_ID", id, "OPEN_ID", "open-" + id, "NICKNAME", nickname));
	}

	@Test
	public void dailyStepsSavedInOneBatchEditedAndSummed() throws Exception {
		userstepsService.saveSteps(Arrays.asList(steps("S1", "U", "2001-01-01", 500, 200, 0), steps("S2", "U", "2001-01-02", 300, 0, 0)));
		// editOne is keyed by user and date rather than by row id, and changes S2 from 300 to 400
		// steps.
		userstepsService.editOne(pd("USER_ID", "U", "STEP_DATE", "2001-01-02", "STEPS", 400));
		userstepsService.editUsingSteps(pd("USERSTEPS_ID", "S2", "USINGSTEPS", 100));
		PageData day = userstepsService.findById(pd("USERSTEPS_ID", "S2"));
		assertEquals(400, day.get("STEPS"));
		assertEquals(100, day.get("USINGSTEPS"));
		// Valid steps are steps minus used steps, summed: (500 - 200) + (400 - 100) = 600. An
		// unknown user gives 0, not null.
		assertEquals(600, num(userstepsService.getAllValidSteps(pd("USER_ID", "U")).get("VALIDSTEPS")));
		// Expected as 0 rather than null for a user with no rows.
		assertEquals(0, num(userstepsService.getAllValidSteps(pd("USER_ID", "none")).get("VALIDSTEPS")));
	}

	@Test
	public void listUserStepsAddsUpOwnGivenAndReceivedSteps() throws Exception {
		userstepsService.save(steps("S1", "U", "2001-01-01", 500, 200, 30));
		userstepsService.save(steps("S2", "U", "2001-01-02", 700, 100, 40));
		gift("G1", "U", "V", 50, 0, "2001-01-01 10:00:00");
		gift("G2", "V", "U", 300, 100, "2001-01-01 11:00:00");
		PageData sum = userstepsgiveService.listUserSteps(pd("USER_ID", "U"));
		// Own steps are 500 + 700 = 1200, of which 200 + 100 = 300 are used.
		assertEquals(1200, sum.get("ownerSteps"));
		assertEquals(300, sum.get("usingMeSteps"));
		// U gave 50 to V and received 300 from V, of which 100 is already used.
		assertEquals(50, sum.get("outSteps"));
		assertEquals(300, sum.get("inSteps"));
		assertEquals(100, sum.get("usingOthSteps"));
		assertEquals(0, sum.get("preGivingSteps"));
		// The expected intake is 40, the value on the later day S2, not the sum 30 + 40.
		assertEquals(40, sum.get("intakeSteps"));
		@SuppressWarnings("unchecked")
		List<PageData> rows = (List<PageData>) sum.get("pdSteps");
		// The detail rows list U's two own days, typed "me", then the received gift G2, typed
		// "oth"; the outgoing G1 is not listed.
		assertEquals(Arrays.asList("S1", "S2", "G2"), column(rows, "ID"));
		assertEquals(Arrays.asList("me", "me", "oth"), column(rows, "type"));
	}

	@Test
	public void giftsReceivedSystemGiftsAndBatchUpdate() throws Exception {
		user("V", "Vic");
		gift("G1", "V", "U", 300, 300, "2001-01-01 10:00:00");
		gift("G2", "V", "U", 200, 50, "2001-01-02 10:00:00");
		// A system gift has no giver, so USER_ID stays null, and USINGSTEPS starts at 0.
		userstepsgiveService.saveSystemSteps(pd("USERSTEPSGIVE_ID", "G3", "RECEIVE_USER_ID", "U", "STEPS", 100));
		PageData system = userstepsgiveService.findById(pd("USERSTEPSGIVE_ID", "G3"));
		assertNull(system.get("USER_ID"));
		assertEquals(0, system.get("USINGSTEPS"));
		List<PageData> usable = userstepsgiveService.listSteps(pd("USER_ID", "U"));
		// G1 is fully used (300 of 300), so only gifts with steps left, G2 and G3, are usable.
		assertEquals(Arrays.asList("G2", "G3"), column(usable, "USERSTEPSGIVE_ID"));
		List<PageData> received = userstepsgiveService.stepReceiveList(pd("USER_ID", "U"));
		assertEquals("G3", received.get(0).get("USERSTEPSGIVE_ID"));
		assertEquals("Vic", received.get(1).get("NICKNAME"));
		// The received count TC is 3: it includes the fully used G1.
		assertEquals(3, num(userstepsgiveService.stepReceiveListTC(pd("USER_ID", "U")).get("TC")));
		// Each row's used steps are set to its full amount, so afterwards no gift has steps left.
		userstepsgiveService.updateUsingSteps(Arrays.asList(pd("USERSTEPSGIVE_ID", "G2", "USINGSTEPS", 200), pd("USERSTEPSGIVE_ID", "G3", "USINGSTEPS", 100)));
		assertTrue(userstepsgiveService.listSteps(pd("USER_ID", "U")).isEmpty());
	}

	@Test
	public void giftReportsByHourDayMonthAndYear() throws Exception {
		gift("G1", "A", "B", 100, 0, "2001-01-05 10:00:00");
		gift("G2", "A", "B", 200, 0, "2001-01-05 23:00:00");
		gift("G3", "A", "B", 400, 0, "2001-02-01 10:00:00");
		userstepsgiveService.saveSystemSteps(pd("USERSTEPSGIVE_ID", "G4", "RECEIVE_USER_ID", "B", "STEPS", 800));
		// Only G4 falls within the last hour; the three other gifts are dated 2001.
		List<PageData> lastHour = userstepsgiveService.listOneHour(new PageData());
		assertEquals(1, lastHour.size());
		assertEquals("G4", lastHour.get(0).get("USERSTEPSGIVE_ID"));
		List<PageData> months = userstepsgiveService.listReport(pd("TYPE", "month"));
		assertEquals("2001-01", months.get(0).get("PERIOD"));
		assertEquals(2, num(months.get(0).get("COUNT")));
		// January holds G1 and G2: count 2, 100 + 200 = 300 steps, including the 23:00 gift.
		assertEquals(300, num(months.get(0).get("TOTAL_STEPS")));
		PageData year = userstepsgiveService.listReport(pd("TYPE", "year")).get(0);
		assertEquals("2001", year.get("PERIOD"));
		// The 2001 row totals 100 + 200 + 400 = 700; G4 is not part of it.
		assertEquals(700, num(year.get("TOTAL_STEPS")));
		PageData day = userstepsgiveService.getTransactionCount(pd("DATE", "2001-01-05"));
		assertEquals(2, num(day.get("COUNT")));
		assertEquals(300, num(day.get("TOTAL_STEPS")));
		// A day with no gifts gives a total of 0 rather than null.
		assertEquals(0, num(userstepsgiveService.getTransactionCount(pd("DATE", "2001-01-06")).get("TOTAL_STEPS")));
	}

	@Test
	public void cumulativeStepsAndMonthlyAchievements() throws Exception {
		user("U", "Una");
		userstepcumService.save(pd("USERSTEPCUM_ID", "C1", "USER_ID", "U", "TOTAL_STEPS", 1000));
		// updateStepCum adds the given STEPS to the stored total: 1000 + 234 = 1234.
		userstepcumService.updateStepCum(pd("USER_ID", "U", "STEPS", 234));
		PageData cum = userstepcumService.findByUserId(pd("USER_ID", "U"));
		assertEquals(1234, num(cum.get("TOTAL_STEPS")));
		// The cumulative row is expected to carry the user's nickname from the user table.
		assertEquals("Una", cum.get("NICKNAME"));
		assertEquals("C1", userstepcumService.findIdByUserId(pd("USER_ID", "U")).get("USERSTEPCUM_ID"));
		userstepsService.save(steps("S1", "U", "2001-01-01", 500, 0, 0));
		userstepsService.save(steps("S2", "U", "2001-01-02", 900, 0, 0));
		userstepsService.save(steps("S3", "U", "2001-02-01", 100, 0, 0));
		// Expected newest month first: February, then January.
		List<PageData> months = userstepcumService.getAchievementByUserId(pd("USER_ID", "U"));
		assertEquals("2001-02", months.get(0).get("MONTH"));
		PageData january = months.get(1);
		assertEquals(1400, num(january.get("TOTAL_STEPS")));
		assertEquals(2, num(january.get("DAYS")));
		// January has 500 + 900 = 1400 steps over 2 days, with a best day of 900.
		assertEquals(900, num(january.get("MAX_STEPS")));
		assertEquals(0, num(userstepcumService.getAchievementByUserIdTC(pd("USER_ID", "U")).get("TOTAL")));
	}

	@Test
	public void lotteryBubblesDrawnAndDeducted() throws Exception {
		userstepcumdetailService.save(pd("USERSTEPCUMDETAIL_ID", "L1", "USER_ID", "U", "STEPS", 100, "STATUS", "0", "CREATE_TIME", "2001-01-01 00:00:00"));
		userstepcumdetailService.save(pd("USERSTEPCUMDETAIL_ID", "L2", "USER_ID", "U", "STEPS", 300, "STATUS", "0", "CREATE_TIME", "2001-01-02 00:00:00"));
		// findByUserId is expected to return the newest bubble, L2.
		assertEquals("L2", userstepcumdetailService.findByUserId(pd("USER_ID", "U")).get("USERSTEPCUMDETAIL_ID"));
		// Both bubbles are open (STATUS "0"), so their steps add up to 100 + 300 = 400.
		assertEquals(400, num(userstepcumdetailService.getBubbleStepByUserId(pd("USER_ID", "U")).get("STEPS")));
		// Deducting 50 leaves L2 with 300 - 50 = 250.
		userstepcumdetailService.deductStep(pd("USERSTEPCUMDETAIL_ID", "L2", "STEPS", 50));
		userstepcumdetailService.editOne(pd("USERSTEPCUMDETAIL_ID", "L1", "AMOUNT", 2, "IS_WIN", "1", "STEPS", 0));
		// editOne is expected to leave L1 with STATUS "1" even though the map does not set STATUS.
		assertEquals("1", userstepcumdetailService.findById(pd("USERSTEPCUMDETAIL_ID", "L1")).get("STATUS"));
		List<PageData> open = userstepcumdetailService.getBubbleStepListByUserId(pd("USER_ID", "U"));
		// Only L2 is still open, holding 250 steps.
		assertEquals(1, open.size());
		assertEquals(250, open.get(0).get("STEPS"));
		List<PageData> byStatus = userstepcumdetailService.getStepsByUserId(pd("USER_ID", "U"));
		// Rows are grouped by status: first the open status "0", then a group with COUNT 1.
		assertEquals("0", byStatus.get(0).get("STATUS"));
		assertEquals(1, num(byStatus.get(1).get("COUNT")));
	}

	@Test
	public void stepBubblesRankFriendsAndTrackCollectors() throws Exception {
		user("U", "Una");
		user("F", "Fay");
		user("G", "Gus");
		userrelationService.save(pd("USERRELATION_ID", "R1", "USER_ID", "U", "FRIEND_USER_ID", "F"));
		userrelationService.save(pd("USERRELATION_ID", "R2", "USER_ID", "U", "FRIEND_USER_ID", "G"));
		userstepsService.save(steps("S1", "U", "2001-01-01", 500, 0, 0));
		userstepsService.save(steps("S2", "F", "2001-01-01", 800, 0, 0));
		userstepsService.save(steps("S3", "G", "2001-01-02", 900, 0, 0));
		List<PageData> ranking = userstepbubbleService.getStepRankingInfoByUserId(pd("USER_ID", "U", "STEP_DATE", "2001-01-01"));
		// On 2001-01-01 Fay had 800 and Una 500; Gus's steps fall on 2001-01-02, so he ranks last
		// with 0.
		assertEquals(Arrays.asList("Fay", "Una", "Gus"), column(ranking, "NICKNAME"));
		assertEquals(0, num(ranking.get(2).get("STEPS")));
		// TC counts U and U's two friends, giving 3.
		assertEquals(3, num(userstepbubbleService.getStepRankingInfoByUserIdTC(pd("USER_ID", "U")).get("TC")));

		// B1 was clicked by F and B2 by U, the owner; B3 and B4 were not clicked.
		userstepbubbleService.save(pd("USERSTEPBUBBLE_ID", "B1", "USER_ID", "U", "STEPS", 60, "STATUS", "1", "CLICK_USER_ID", "F", "CLICK_TIME", "2001-01-01 10:00:00"));
		userstepbubbleService.save(pd("USERSTEPBUBBLE_ID", "B2", "USER_ID", "U", "STEPS", 70, "STATUS", "1", "CLICK_USER_ID", "U", "CLICK_TIME", "2001-01-01 11:00:00"));
		userstepbubbleService.save(pd("USERSTEPBUBBLE_ID", "B3", "USER_ID", "U", "STEPS", 80, "STATUS", "0", "CREATE_TIME", "2001-01-01 00:00:00"));
		userstepbubbleService.save(pd("USERSTEPBUBBLE_ID", "B4", "USER_ID", "U", "STEPS", 90, "STATUS", "0", "CREATE_TIME", "2001-01-02 00:00:00"));
		List<PageData> stolen = userstepbubbleService.getStepStolenHistory(pd("USER_ID", "U"));
		// Only the bubble clicked by another user counts as stolen, so B1 with Fay's nickname is
		// the one row.
		assertEquals(1, stolen.size());
		assertEquals("Fay", stolen.get(0).get("NICKNAME"));
		assertEquals(1, num(userstepbubbleService.getStepStolenHistoryTC(pd("USER_ID", "U")).get("TC")));
		userstepbubbleService.deductStep(pd("USERSTEPBUBBLE_ID", "B4", "STEPS", 40));
		// Unclicked bubbles remain owned: 80 + (90 - 40) = 130.
		assertEquals(130, num(userstepbubbleService.getOwnedBubbleStepByUserId(pd("USER_ID", "U")).get("STEPS")));
		// B3 has the older CREATE_TIME and is expected first among U's unclicked bubbles.
		assertEquals("B3", userstepbubbleService.getAvailableClickedStepListByUserId(pd("USER_ID", "U")).get(0).get("USERSTEPBUBBLE_ID"));
		// Looked up by the clicking user: F clicked B1.
		assertEquals("B1", userstepbubbleService.getBubbleStepClickedListByUserId(pd("USER_ID", "F")).get(0).get("USERSTEPBUBBLE_ID"));
	}
}
