/*
 * Maps each user_relation operation one-to-one onto a UserRelationMapper statement run through the
 * shared DaoSupport. The argument is passed on unchanged, and query results are cast to PageData
 * or List<PageData>.
 */
package com.fh.service.weixin.userrelation.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.userrelation.UserRelationManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 说明： user_relation
 */
@Service("userrelationService")
public class UserRelationService implements UserRelationManager{

	/**
	 * Injected by bean name, so every method here depends on a bean called daoSupport existing.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**
	 * 新增
	 */
	public void save(PageData pd)throws Exception{
		dao.save("UserRelationMapper.save", pd);
	}
	
	/**
	 * 删除
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("UserRelationMapper.delete", pd);
	}
	
	/**
	 * 修改
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("UserRelationMapper.edit", pd);
	}
	
	/**
	 * 列表
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		// Receives the Page object, not a PageData, as the query parameter.
		return (List<PageData>)dao.findForList("UserRelationMapper.datalistPage", page);
	}
	
	/**
	 * 列表(全部)
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("UserRelationMapper.listAll", pd);
	}
	
	/**
	 * 通过id获取数据
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("UserRelationMapper.findById", pd);
	}
	
	/**
	 * 批量删除
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// Hands the whole id array to one delete statement rather than looping over the ids.
		dao.delete("UserRelationMapper.deleteAll", ArrayDATA_IDS);
	}
	
}
