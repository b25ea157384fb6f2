/*
 * Stores and queries users' event participation records by forwarding each call unchanged to the
 * shared DaoSupport under a UserEventsMapper statement id. Besides the interface's create, read,
 * update and delete methods, the class adds narrower updates for payment status, reward, prepay
 * info and refund, plus lookups by event and user. Those extra methods are not declared on
 * UserEventsManager, so callers must hold this concrete class to use them. Results are cast to
 * PageData or a list of PageData, and the statement decides which columns those maps contain.
 */
package com.fh.service.weixin.userevents.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userevents.UserEventsManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 用户参与活动
 */
@Service("usereventsService")
public class UserEventsService implements UserEventsManager{

	/**
	 * Injected by bean name "daoSupport"; every statement in this class goes through this one DAO.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserEventsMapper.save", pd);
	}

	/**删除
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserEventsMapper.delete", pd);
	}

	/**修改
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserEventsMapper.edit", pd);
	}

	/**
	 * Runs a separate statement from edit, so it can change only the payment fields the statement
	 * names instead of rewriting the whole record.
	 */
	public void updatePaymentStatus(PageData pd) throws Exception {
		dao.update("UserEventsMapper.updatePaymentStatus", pd);
	}

	public void updateReward(PageData pd) throws Exception {
		dao.update("UserEventsMapper.updateReward", pd);
	}

	/**
	 * Like the other targeted updates, it takes its keys from pd, so the caller must fill in both
	 * the record key and the new values.
	 */
	public void updatePrePayInfo(PageData pd) throws Exception {
		dao.update("UserEventsMapper.updatePrePayInfo", pd);
	}

	/**列表
	 * @param page
	 * @throws Exception
	 */
	@Override
	public List<PageData> list(Page page) throws Exception {
		// The Page object, not a PageData, is the statement parameter, so list filters must be set
		// on it.
		return (List<PageData>) dao.findForList("UserEventsMapper.datalistPage", page);
	}
	
	/**
	 * The count arrives inside a PageData, so callers read it by the column name the statement
	 * returns.
	 */
	public PageData getPassedCountByEventId(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserEventsMapper.getPassedCountByEventId", pd);
	};
	
	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserEventsMapper.findById", pd);
	}
	
	/**
	 * Looks up one record by two keys at once, so pd must carry both the event id and the user id.
	 */
	public PageData findByEventAndUserId(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserEventsMapper.findByEventAndUserId", pd);
	}
	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		// Sends the whole id array to the statement in a single call.
		dao.delete("UserEventsMapper.deleteAll", ArrayDATA_IDS);
	}

	public List<PageData> getUserEventInfo(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getUserEventInfo", pd);
	}

	/**
	 * This query and getNoPassedUsersByEventId split an event's participants by pass status
	 * through two separate statements.
	 */
	public List<PageData> getPassedUsersByEventId(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getPassedUsersByEventId", pd);
	}

	public List<PageData> getNoPassedUsersByEventId(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getNoPassedUsersByEventId", pd);
	}

	/**
	 * Returns one PageData from findForObject, while getUserAllEventInfo below returns the row
	 * list.
	 */
	public PageData getUserAllEventInfoTC(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserEventsMapper.getUserAllEventInfoTC", pd);
	}

	public List<PageData> getUserAllEventInfo(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getUserAllEventInfo", pd);
	}

	public List<PageData> getOnGoingEventUsers(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getOnGoingEventUsers", pd);
	}

	public List<PageData> getFinishedEventUsers(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserEventsMapper.getFinishedEventUsers", pd);
	}

	/**
	 * Like updatePaymentStatus, this is a targeted update outside the interface, run through its
	 * own statement.
	 */
	public void updateRefund(PageData pd) throws Exception {
		dao.update("UserEventsMapper.updateRefund", pd);
	}
	
	
}
