package com.fh.service.weixin.userstepcumdetail;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * 说明： 记录用户历史步数
 */
public interface UserStepCumDetailManager{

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

	/**通过userid查询
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData findByUserId(PageData pd)throws Exception;
	
	/**
	 * 抽取金额、中奖结果和步数改变
	 * @param pd
	 * @throws Exception
	 */
	public void editOne(PageData pd)throws Exception;
	
	/**
	 * 查询抽奖气泡步数
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData getBubbleStepByUserId(PageData pd)throws Exception;
	
	/**
	 * 查询所有的抽奖记录数和状态
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public List<PageData> getStepsByUserId(PageData pd)throws Exception;
	
	/**
	 * 被用户点击的运动币气泡扣除步数
	 * @param pd
	 * @throws Exception
	 */
	public void deductStep(PageData pd)throws Exception;
	
	/**
	 * 查询所有的抽奖记录的步数
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public List<PageData> getBubbleStepListByUserId(PageData pd)throws Exception;
}
