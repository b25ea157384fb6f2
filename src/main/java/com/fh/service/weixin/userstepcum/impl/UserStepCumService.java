/*
 * Exposes the cumulative step records through UserStepCumManager by passing each call to the
 * shared DaoSupport with a fixed "UserStepCumMapper" statement id and the caller's PageData, Page
 * or id array unchanged. No method reads or changes its argument, keeps state or catches errors,
 * so any Exception from the DAO reaches the caller as is. Lookups return what the DAO yields, cast
 * to PageData or to a list of PageData.
 */
package com.fh.service.weixin.userstepcum.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userstepcum.UserStepCumManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 记录用户历史步数
 */
@Service("userstepcumService")
public class UserStepCumService implements UserStepCumManager{

	/**
	 * Injected by the bean name "daoSupport"; it is the only field, and every method in this class
	 * goes through it.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 保存
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserStepCumMapper.save", pd);
	}

	/**
	 * 删除
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserStepCumMapper.delete", pd);
	}

	/**
	 * 修改
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserStepCumMapper.edit", pd);
	}

	/**
	 * 列表
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page) throws Exception {
		return (List<PageData>) dao.findForList("UserStepCumMapper.datalistPage", page);
	}

	/**
	 *列表(全部)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepCumMapper.listAll", pd);
	}

	/**
	 * 通过id获取数据
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepCumMapper.findById", pd);
	}

	/*
	 * 批量删除
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		// The whole String array is the single parameter, so the "deleteAll" statement has to take
		// an array of ids.
		dao.delete("UserStepCumMapper.deleteAll", ArrayDATA_IDS);
	}
	
	/**
	 * 个人成就-步数成就列表
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> getAchievementByUserId(PageData pd) throws Exception {
		
		return (List<PageData>) dao.findForList("UserStepCumMapper.getAchievementByUserId", pd);
	}

	/**
	 * 个人成就-土曹银币成就
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	@Override
	public PageData getAchievementByUserIdTC(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepCumMapper.getAchievementByUserIdTC", pd);
	}

	@Override
	public PageData findByUserId(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepCumMapper.findByUserId", pd);
	}

	/**
	 * Not declared in UserStepCumManager, so a caller needs this concrete class to reach it.
	 */
	public void updateStepCum(PageData pd) throws Exception {
		dao.update("UserStepCumMapper.updateStepCum", pd);
	}

	@Override
	public PageData findIdByUserId(PageData pd) throws Exception {
		// The result is cast straight to PageData, so the statement has to give back a single row.
		return (PageData) dao.findForObject("UserStepCumMapper.findIdByUserId", pd);
	}

}
