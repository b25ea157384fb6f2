package com.fh.service.weixin.address;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * 说明： 收货信息接口
 */
public interface AddressManager{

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
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> listByOrderID(Page page)throws Exception;
	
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
	
	/**获取地址
	 * @throws Exception 
	 */
	public PageData findAddress(PageData pd)throws Exception;
	
	/**
	 * Takes only a PageData filter with no Page, so unlike list and listByOrderID the result is
	 * not paged through a Page object.
	 */
	public List<PageData> listAddresses(PageData pd)throws Exception;
	
}
