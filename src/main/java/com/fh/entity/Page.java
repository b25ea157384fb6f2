/*
 * Carries the paging values and query conditions that list statements read. getCurrentResult turns
 * the 1-based page number into a zero-based row offset.
 */
package com.fh.entity;

import com.fh.util.PageData;

/** 
 * 说明： 分页参数，datalistPage等statement的参数
 */
public class Page {

	private int showCount = 10;	//每页显示记录数
	private int currentPage = 1;	//当前页，从1开始
	private PageData pd = new PageData();	//查询条件

	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**当前页第一条记录的位置
	 * @return
	 */
	public int getCurrentResult() {
		// Example: currentPage 3 and showCount 10 give offset 20, and page 1 gives 0; a
		// currentPage below 1 is not rejected and yields a negative offset.
		return (currentPage - 1) * showCount;
	}

	public PageData getPd() {
		return pd;
	}

	public void setPd(PageData pd) {
		this.pd = pd;
	}

}
