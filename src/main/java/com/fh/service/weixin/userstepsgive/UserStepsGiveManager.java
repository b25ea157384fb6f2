package com.fh.service.weixin.userstepsgive;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * 说明： 步数转赠表接口
 */
public interface UserStepsGiveManager{

	/**保存
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception;
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception;
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception;
	
	/**列表
	 * @param page
	 * @throws Exception
	 */
	public List<PageData> list(Page page)throws Exception;
	
	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listAll(PageData pd)throws Exception;
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception;
	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception;
	
	/**
	 * 列名显示用户步数
	 * @param pd
	 * @throws Exception
	 */
	public PageData listUserSteps(PageData pd)throws Exception;
	
	/**
	 * 赠送的用户可用步数
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listSteps(PageData pd)throws Exception;
	
	/**
	 * 保存转赠信息
	 * @param pd
	 * @throws Exception
	 */
	public void saveSystemSteps(PageData pd)throws Exception;
	
	/**
	 * 修改使用步数
	 * @param pd
	 * @throws Exception
	 */
	public void updateUsingSteps(List<PageData> pd)throws Exception;
	
	/**
	 * 最近一小时兑换记录
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listOneHour(PageData pd)throws Exception;
	
	/**
	 * 月、年报表
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listReport(PageData pd)throws Exception;
	
	/**
	 * 每日交易记录统计
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData getTransactionCount(PageData pd) throws Exception;
}
