package com.fh.service.weixin.userstepbubble;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/**
 * 说明：user_step_bubble接口
 */
public interface UserStepBubbleManager{

	/**
	 * 新增
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception;
	
	/**
	 * 删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception;
	
	/**
	 * 修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception;
	
	/**
	 * 列表
	 * @param page
	 * @throws Exception
	 */
	public List<PageData> list(Page page)throws Exception;
	
	/**
	 * 列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listAll(PageData pd)throws Exception;
	
	/**
	 * 通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception;
	
	/**
	 * 批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception;

	/**
	 * Returns a list. getStepRankingInfoByUserIdTC below returns a single PageData instead.
	 */
	public List<PageData> getStepRankingInfoByUserId(PageData pd) throws Exception;
	public PageData getStepRankingInfoByUserIdTC(PageData pd) throws Exception;
	/**
	 * Returns a list. getStepStolenHistoryTC below returns a single PageData instead.
	 */
	public List<PageData> getStepStolenHistory(PageData pd) throws Exception;
	public PageData getStepStolenHistoryTC(PageData pd) throws Exception;
	/**
	 * Returns one PageData, not a list.
	 */
	public PageData getOwnedBubbleStepByUserId(PageData pd) throws Exception;
	
}
