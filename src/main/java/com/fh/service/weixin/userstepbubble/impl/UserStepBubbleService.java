/*
 * Routes step-bubble reads and writes to UserStepBubbleMapper statements through the shared
 * DaoSupport, passing each PageData or Page on unchanged. Besides the usual save, edit, delete and
 * list calls, it offers ranking and stolen-history queries in pairs. Each pair has a list form run
 * through findForList and a single-row TC form run through findForObject with the same parameter.
 * Results are cast unchecked, so a query that returns another type fails at the cast.
 */
package com.fh.service.weixin.userstepbubble.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userstepbubble.UserStepBubbleManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 说明： user_step_bubble
 */
@Service("userstepbubbleService")
public class UserStepBubbleService implements UserStepBubbleManager{

	/**
	 * The only field, injected by the name "daoSupport", so the service holds no per-call state.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 新增
	 */
	public void save(PageData pd)throws Exception{
		dao.save("UserStepBubbleMapper.save", pd);
	}
	
	/**
	 * 删除
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("UserStepBubbleMapper.delete", pd);
	}
	
	/**
	 * 修改
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("UserStepBubbleMapper.edit", pd);
	}
	
	/**
	 * 列表
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.datalistPage", page);
	}
	
	/**
	 * 列表(全部)
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.listAll", pd);
	}
	
	/**
	 * 通过id获取数据
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("UserStepBubbleMapper.findById", pd);
	}
	
	/**
	 * 批量删除
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		dao.delete("UserStepBubbleMapper.deleteAll", ArrayDATA_IDS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> getStepRankingInfoByUserId(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.getStepRankingInfoByUserId", pd);
	}

	@Override
	public PageData getStepRankingInfoByUserIdTC(PageData pd) throws Exception {
		// Single-row counterpart of the ranking list above; it runs through findForObject, so it
		// returns one PageData instead of a list.
		return (PageData)dao.findForObject("UserStepBubbleMapper.getStepRankingInfoByUserIdTC", pd);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PageData> getStepStolenHistory(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.getStepStolenHistory", pd);
	}

	@Override
	public PageData getStepStolenHistoryTC(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserStepBubbleMapper.getStepStolenHistoryTC", pd);
	}

	@Override
	public PageData getOwnedBubbleStepByUserId(PageData pd) throws Exception {
		return (PageData)dao.findForObject("UserStepBubbleMapper.getOwnedBubbleStepByUserId", pd);
	}
	/**
	 * Not on UserStepBubbleManager, and neither are deductStep and
	 * getBubbleStepClickedListByUserId below, so callers must hold the concrete
	 * UserStepBubbleService to reach these.
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> getAvailableClickedStepListByUserId(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.getAvailableClickedStepListByUserId", pd);
	}
	public void deductStep(PageData pd) throws Exception {
		// Runs an update statement and returns nothing, so the caller gets no row count back from
		// this method.
		dao.update("UserStepBubbleMapper.deductStep", pd);
	}
	@SuppressWarnings("unchecked")
	public List<PageData> getBubbleStepClickedListByUserId(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("UserStepBubbleMapper.getBubbleStepClickedListByUserId", pd);
	}
	
}
