/*
 * Implements the ban-list contract as the Spring bean "banlistService". Each method forwards its
 * argument untouched to the injected DAO with a "BanListMapper.<name>" statement id, and casts the
 * result. Writes go through save, update or delete. Each query goes through findForList, except
 * findById and getRefundByUserId, which use findForObject. Nothing is cached or combined, so each
 * call is one independent DAO round trip.
 */
package com.fh.service.weixin.banlist.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.banlist.BanListManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 黑名单
 */
@Service("banlistService")
public class BanListService implements BanListManager{

	/**
	 * Injected by name, so the context needs a bean called "daoSupport".
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception{
		dao.save("BanListMapper.save", pd);
	}
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("BanListMapper.delete", pd);
	}
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("BanListMapper.edit", pd);
	}
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception{
		// This is the only method whose statement name differs from its own name, and the only one
		// that takes a Page instead of a PageData.
		return (List)dao.findForList("BanListMapper.datalistPage", page);
	}
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception{
		// A null result from the DAO passes through the cast as null.
		return (PageData)dao.findForObject("BanListMapper.findById", pd);
	}
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The full id array is handed over as one parameter object, with no per-id loop here.
		dao.delete("BanListMapper.deleteAll", ArrayDATA_IDS);
	}
	
	/**
	 * From here on, each query passes pd straight to the statement of the same name. The raw List
	 * cast is unchecked, so a wrong element type surfaces only when a caller reads it.
	 */
	public List<PageData> listOwnStep(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listOwnStep", pd);
	}
	
	public List<PageData> listGivenStep(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listGivenStep", pd);
	}
	
	public List<PageData> listSameStep(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listSameStep", pd);
	}
	
	public List<PageData> listConsumeStep(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listConsumeStep", pd);
	}
	
	public List<PageData> listOwnStepById(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listOwnStepById", pd);
	}
	
	public List<PageData> listGivenStepById(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listGivenStepById", pd);
	}
	
	public List<PageData> listSameStepById(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listSameStepById", pd);
	}
	
	/**
	 * Runs the detail statement; it is paired with listSameStepById, which uses the same pd but a
	 * different statement.
	 */
	public List<PageData> listSameStepDetailById(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listSameStepDetailById", pd);
	}
	
	public List<PageData> listSearchUser(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listSearchUser", pd);
	}
	
	/**
	 * Each rule method differs only in its statement id, so adding a rule means adding both a
	 * method here and a matching statement.
	 */
	public List<PageData> ruleOne(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.ruleOne", pd);
	}
	
	public List<PageData> ruleTwo(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.ruleTwo", pd);
	}
	
	public List<PageData> ruleThree(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.ruleThree", pd);
	}
	
	public List<PageData> ruleFour(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.ruleFour", pd);
	}
	
	public List<PageData> ruleFive(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.ruleFive", pd);
	}
	
	public List<PageData> listRefund(PageData pd)throws Exception{
		return (List)dao.findForList("BanListMapper.listRefund", pd);
	}
	
	public PageData getRefundByUserId(PageData pd)throws Exception{
		// Single-row lookup: a null result stays null after the cast, and a non-PageData result
		// throws ClassCastException.
		return (PageData)dao.findForObject("BanListMapper.getRefundByUserId", pd);
	}
	
}
