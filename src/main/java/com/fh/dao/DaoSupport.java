/*
 * Forwards each DAO call to one SqlSessionTemplate call, passing the mapper statement id as str
 * and the parameter object as obj. Results come back typed as Object, so callers cast them to the
 * row count, row or list they expect.
 */
package com.fh.dao;

import java.util.List;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Repository;

/** 
 * 说明： DAO，按statement id通过SqlSessionTemplate执行
 */
@Repository("daoSupport")
public class DaoSupport implements DAO {

	@Resource(name = "sqlSessionTemplate")
	private SqlSessionTemplate sqlSessionTemplate;

	public Object save(String str, Object obj) throws Exception {
		return sqlSessionTemplate.insert(str, obj);
	}

	public Object update(String str, Object obj) throws Exception {
		return sqlSessionTemplate.update(str, obj);
	}

	/**
	 * 批量修改，每条数据执行一次statement
	 * @param str
	 * @param objs
	 * @throws Exception
	 */
	public void batchUpdate(String str, List<?> objs) throws Exception {
		// Sends one update per element, in list order; an empty list sends nothing, and an
		// exception from one element stops the loop after earlier elements were already sent.
		for (Object obj : objs) {
			sqlSessionTemplate.update(str, obj);
		}
	}

	public Object delete(String str, Object obj) throws Exception {
		return sqlSessionTemplate.delete(str, obj);
	}

	public Object findForObject(String str, Object obj) throws Exception {
		return sqlSessionTemplate.selectOne(str, obj);
	}

	public Object findForList(String str, Object obj) throws Exception {
		return sqlSessionTemplate.selectList(str, obj);
	}

	public Object findForMap(String str, Object obj, String key, String value) throws Exception {
		// selectMap returns a map keyed by the property named key, with each whole row as its
		// value.
		return sqlSessionTemplate.selectMap(str, obj, key);
	}

}
