/*
 * Backs UserStepsManager and adds getAllValidSteps. Each method passes its argument to one
 * "UserStepsMapper" statement on the shared DaoSupport and returns the cast result. saveSteps
 * hands a whole list of rows to a single save call, while every other write takes one PageData.
 * Exceptions from the DAO are not caught here.
 */
package com.fh.service.weixin.usersteps.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.usersteps.UserStepsManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 用户步数档
 */
@Service("userstepsService")
public class UserStepsService implements UserStepsManager{

	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 保存
	 */
	@Override
	public void save(PageData pd) throws Exception {
		dao.save("UserStepsMapper.save", pd);
	}

	/**
	 * 删除
	 */
	@Override
	public void delete(PageData pd) throws Exception {
		dao.delete("UserStepsMapper.delete", pd);
	}

	/**
	 * 修改
	 */
	@Override
	public void edit(PageData pd) throws Exception {
		dao.update("UserStepsMapper.edit", pd);
	}

	/**
	 * 列表
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsMapper.datalistPage", page);
	}

	/**
	 * 列表(全部)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>) dao.findForList("UserStepsMapper.listAll", pd);
	}

	/**
	 * 通过id获取数据
	 */
	@Override
	public PageData findById(PageData pd) throws Exception {
		return (PageData) dao.findForObject("UserStepsMapper.findById", pd);
	}

	/*
	 * 批量删除
	 */
	@Override
	public void deleteAll(String[] ArrayDATA_IDS) throws Exception {
		dao.delete("UserStepsMapper.deleteAll", ArrayDATA_IDS);
	}

	/*
	 * 批量添加
	 */
	@Override
	public void saveSteps(List<PageData> pd) throws Exception {
		// The list itself is the parameter, so one statement receives every row at once; an empty
		// list is still passed to the DAO.
		dao.save("UserStepsMapper.saveSteps", pd);
	}

	@Override
	public void editOne(PageData pd) throws Exception {
		dao.update("UserStepsMapper.editOne", pd);
	}

	/**
	 * 更新已使用步数
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public void editUsingSteps(PageData pd) throws Exception {
		// Runs "editUsingSteps" as an update; only the keys in pd decide which row changes and
		// what value it gets.
		dao.update("UserStepsMapper.editUsingSteps", pd);
	}

	/**
	 * 可用有效步数
	 */
	public PageData getAllValidSteps(PageData pd) throws Exception {
		// Not declared in UserStepsManager, so callers need the concrete class; the result is cast
		// to a single PageData.
		return (PageData) dao.findForObject("UserStepsMapper.getAllValidSteps", pd);
	}

}
