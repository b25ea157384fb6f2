package com.fh.service.weixin.userinfo;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/**
 * 说明：user接口
 */
public interface UserInfoManager{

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
	 * Runs its own update statement, separate from edit, so the two are not interchangeable.
	 */
	public void updateUserInfo(PageData pd) throws Exception;
	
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
	 * Uses a different insert statement from save, so the two are not interchangeable.
	 */
	public void saveUserInfo(PageData pd)throws Exception;

	/**
	 * Returns a single PageData rather than a list.
	 */
	public PageData findByOpenId(PageData pd) throws Exception;

	public List<PageData> getVisitInfo(PageData pd) throws Exception;

	public List<PageData> getRegisterInfo(PageData pd) throws Exception;

	/**
	 * The implementation runs the listSampleUsers statement, not one named getSampleUsers.
	 */
	public List<PageData> getSampleUsers(PageData pd) throws Exception;

	public PageData getInterUserId(PageData pd) throws Exception;

	public PageData getReferNum(PageData pd) throws Exception;

	public PageData getExterUserId(PageData pd) throws Exception;

	public void updateUserProductPreference(PageData pd) throws Exception;

	public PageData checkUserType(PageData pd) throws Exception;
	
}
