/*
 * Serves the step-gift records, and most methods pass one PageData, Page, list or id array to a
 * "UserStepsGiveMapper" statement on the shared DaoSupport. listUserSteps is the only method with
 * logic. It loads a user's step rows, sums them into totals by their "types" column, tags the rows
 * of types 0 and 2 with "type" me or oth, and returns the totals together with those tagged rows
 * in one PageData. updateUsingSteps sends its whole list through dao.batchUpdate. stepReceiveList
 * and stepReceiveListTC are not in the interface and need the concrete class.
 */
package com.fh.service.weixin.userstepsgive.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userstepsgive.UserStepsGiveManager;
import com.fh.util.PageData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 步数转赠表
 */
@Service("userstepsgiveService")
public class UserStepsGiveService implements UserStepsGiveManager{

	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 保存
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserStepsGiveMapper.save", pd);
	}

	/**
	 * 删除
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserStepsGiveMapper.delete", pd);
	}

	/**
	 * 修改
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserStepsGiveMapper.edit", pd);
	}

	/**
	 * 列表
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.datalistPage", page);
	}

	/**
	 * 列表(全部)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.listAll", pd);
	}

	/**
	 * 通过id获取数据
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepsGiveMapper.findById", pd);
	}

	/*
	 * 批量删除
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		dao.delete("UserStepsGiveMapper.deleteAll", ArrayDATA_IDS);
	}

	/*
	 * 列名显示可用步数
	 */
	@Override
	public PageData listUserSteps(PageData pd) throws Exception {
		// returnPd always gets all eight keys, so with no rows a caller sees every total as 0 and
		// an empty pdSteps.
		PageData returnPd = new PageData();
		List<PageData> userSteps = (List<PageData>) dao.findForList("UserStepsGiveMapper.listUserSteps", pd);
		// preGivingSteps is never added to in this method, so it is returned as 0.
		int ownerSteps = 0, outSteps = 0, inSteps = 0, usingMeSteps = 0, usingOthSteps = 0, preGivingSteps = 0,intakeSteps=0;
		List<PageData> pdSteps = new ArrayList<PageData>();			
		if (userSteps.size()>0) {
			// Only the String values "0", "1" and "2" in "types" match. A row with any other
			// value adds nothing, and a null "types" throws to the caller. Example:
			// rows (0, allsteps 500, usingsteps 200), (1, 50), (2, 300, 100) give ownerSteps
			// 500, usingMeSteps 200, outSteps 50, inSteps 300, usingOthSteps 100.
			for (int i = 0; i < userSteps.size(); i++) {
				// Adding "type" to pdlist also changes that row in userSteps.
				PageData pdlist = userSteps.get(i);
				if (pdlist.get("types").equals("0")) {
					// Each value is read with toString and then parseInt, so a null column throws
					// NullPointerException and a non-integer text throws NumberFormatException out
					// of the method.
					ownerSteps += Integer.parseInt(pdlist.get("allsteps").toString());
					usingMeSteps += Integer.parseInt(pdlist.get("usingsteps").toString());
					// This value is assigned rather than summed, so it ends as the INTAKESTEPS of
					// the last type "0" row; with no such row it stays 0.
					intakeSteps=Integer.parseInt(pdlist.get("INTAKESTEPS").toString());
					pdlist.put("type", "me");
					// pdSteps keeps the query's row order, so own rows and received rows can be
					// interleaved.
					pdSteps.add(pdlist);
				} else if (pdlist.get("types").equals("1")) {
					outSteps += Integer.parseInt(pdlist.get("allsteps").toString());
				} else if (pdlist.get("types").equals("2")) {
					inSteps += Integer.parseInt(pdlist.get("allsteps").toString());
					usingOthSteps += Integer.parseInt(pdlist.get("usingsteps").toString());
					pdlist.put("type", "oth");
					pdSteps.add(pdlist);
				}
			}
		}
		returnPd.put("ownerSteps", ownerSteps);
		returnPd.put("outSteps", outSteps);
		returnPd.put("inSteps", inSteps);
		returnPd.put("usingMeSteps", usingMeSteps);
		returnPd.put("usingOthSteps", usingOthSteps);
		returnPd.put("preGivingSteps", preGivingSteps);
		// pdSteps holds the same row objects that the query returned, now carrying the added
		// "type" key.
		returnPd.put("pdSteps", pdSteps);
		returnPd.put("intakeSteps", intakeSteps);
		
		
		return returnPd;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> listSteps(PageData pd) throws Exception {		
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.listSteps", pd);
	}

	
	/**
	 * 我收到的转赠列表
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> stepReceiveList(PageData pd)throws Exception{
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.stepReceiveList", pd);
	}
	
	/**
	 * 我收到的转赠列表-TC
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData stepReceiveListTC(PageData pd)throws Exception{
		// Returns a single PageData, so the "TC" statement has to yield at most one row, unlike
		// stepReceiveList.
		return (PageData) dao.findForObject("UserStepsGiveMapper.stepReceiveListTC", pd);
	}
	
	@Override
	public void saveSystemSteps(PageData pd) throws Exception {
		dao.save("UserStepsGiveMapper.saveSystemSteps", pd);
	}

	@Override
	public void updateUsingSteps(List<PageData> pd) throws Exception {
		// The list is handed whole to batchUpdate under the "updateBatch" statement id rather than
		// updated one row at a time.
		dao.batchUpdate("UserStepsGiveMapper.updateBatch", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> listOneHour(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.listOneHour", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> listReport(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsGiveMapper.listReport", pd);
	}

	/**
	 * 每日交易记录统计
	 */
	@Override
	public PageData getTransactionCount(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepsGiveMapper.getTransactionCount", pd);
	}

}
