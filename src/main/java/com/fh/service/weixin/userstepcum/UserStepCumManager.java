package com.fh.service.weixin.userstepcum;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/**
 * All methods pass and return PageData maps, so the key names each call needs are set by the
 * mapper statements, not by this interface.
 */
public interface UserStepCumManager{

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
	 * 个人成就-步数成就列表
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public List<PageData> getAchievementByUserId(PageData pd)throws Exception;
	
	/**
	 * 个人成就-土曹银币成就
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData getAchievementByUserIdTC(PageData pd)throws Exception;

	/**
	 * 查询用户信息
	 * @param pd
	 * @return
	 * @throws Exception
	 */
	public PageData findByUserId(PageData pd)throws Exception;
	
	/**
	 * Takes the user id in pd and returns one row, or whatever single object the mapper statement
	 * yields.
	 */
	public PageData findIdByUserId(PageData pd)throws Exception;
	
}
