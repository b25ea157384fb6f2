/*
 * Passes the step-detail operations of UserStepCumDetailManager to the shared DaoSupport, naming
 * one "UserStepCumDetailMapper" statement for each method and handing the caller's parameter
 * through untouched. Besides the injected DAO the class keeps no state and adds no checks.
 * Whatever keys a statement reads must therefore already be in the PageData that the caller
 * builds.
 */
package com.fh.service.weixin.userstepcumdetail.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userstepcumdetail.UserStepCumDetailManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 记录用户历史步数
 */
@Service("userstepcumdetailService")
public class UserStepCumDetailService implements UserStepCumDetailManager{

	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 保存
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserStepCumDetailMapper.save", pd);
	}

	/**
	 * 删除
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserStepCumDetailMapper.delete", pd);
	}

	/**
	 * 修改
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserStepCumDetailMapper.edit", pd);
	}

	/**
	 * 列表
	 */
	@Override
	public List<PageData> list(Page page) throws Exception {
		// The DAO result is cast to List<PageData> without a check, so an element of another type
		// fails only when it is read as PageData.
		return (List<PageData>) dao.findForList("UserStepCumDetailMapper.datalistPage", page);
	}

	/**
	 *列表(全部)
	 */
	@Override
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepCumDetailMapper.listAll", pd);
	}

	/**
	 * 通过id获取数据
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepCumDetailMapper.findById", pd);
	}

	/*
	 * 批量删除
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		// The String array of ids is the single parameter of the "deleteAll" statement.
		dao.delete("UserStepCumDetailMapper.deleteAll", ArrayDATA_IDS);
	}

	@Override
	public PageData findByUserId(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepCumDetailMapper.findByUserId", pd);
	}

	@Override
	public void editOne(PageData pd) throws Exception {
		dao.save("UserStepCumDetailMapper.editOne", pd);
	}

	@Override
	public PageData getBubbleStepByUserId(PageData pd) throws Exception {
		// Returns a single PageData, so the statement has to yield at most one row for the keys in
		// pd.
		return (PageData) dao.findForObject("UserStepCumDetailMapper.getBubbleStepByUserId", pd);
	}
	
	@Override
	public List<PageData> getStepsByUserId(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepCumDetailMapper.getStepsByUserId", pd);
	}

	@Override
	public void deductStep( PageData pd) throws Exception {
		 // Runs "deductStep" as an update; which row changes, and by how much, depends only on the
		 // keys the caller put in pd.
		 dao.update("UserStepCumDetailMapper.deductStep", pd);
	}

	@Override
	public List<PageData> getBubbleStepListByUserId(PageData pd) throws Exception {
		// Returns the whole list from the statement; unlike getBubbleStepByUserId, it does not
		// narrow the result to one row.
		return (List<PageData>) dao.findForList("UserStepCumDetailMapper.getBubbleStepListByUserId", pd);
	}

}
