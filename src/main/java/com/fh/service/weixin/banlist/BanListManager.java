/*
 * Declares the ban-list operations, each taking a PageData of criteria or values and returning
 * PageData rows where there is a result. The usual create, edit, delete, listing and lookup calls
 * are joined by a set of read-only queries. BanListService backs every method except list with a
 * DAO statement named after the method.
 */
package com.fh.service.weixin.banlist;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * 说明： 黑名单接口
 */
public interface BanListManager{

	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception;
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception;
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception;
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception;
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception;
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception;
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception;
	
	/**
	 * Of the step listings, listOwnStep, listGivenStep and listSameStep each have a ById form
	 * below, while listConsumeStep has none.
	 */
	public List<PageData> listOwnStep(PageData pd)throws Exception;
	
	public List<PageData> listGivenStep(PageData pd)throws Exception;
	
	public List<PageData> listSameStep(PageData pd)throws Exception;
	
	public List<PageData> listConsumeStep(PageData pd)throws Exception;
	
	/**
	 * The ById forms take the id inside pd rather than as a separate argument.
	 */
	public List<PageData> listOwnStepById(PageData pd)throws Exception;
	
	public List<PageData> listGivenStepById(PageData pd)throws Exception;
	
	public List<PageData> listSameStepById(PageData pd)throws Exception;
	
	/**
	 * This detail listing exists only in a ById form, with no general counterpart.
	 */
	public List<PageData> listSameStepDetailById(PageData pd)throws Exception;
	
	public List<PageData> listSearchUser(PageData pd)throws Exception;
	
	/**
	 * The five rule queries share one signature and differ only in the statement their
	 * implementation runs.
	 */
	public List<PageData> ruleOne(PageData pd)throws Exception;
	
	public List<PageData> ruleTwo(PageData pd)throws Exception;
	
	public List<PageData> ruleThree(PageData pd)throws Exception;
	
	public List<PageData> ruleFour(PageData pd)throws Exception;
	
	public List<PageData> ruleFive(PageData pd)throws Exception;
	
	public List<PageData> listRefund(PageData pd)throws Exception;
	
	/**
	 * Unlike listRefund, this returns a single PageData rather than a list.
	 */
	public PageData getRefundByUserId(PageData pd)throws Exception;
	
}
