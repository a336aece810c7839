package com.norsarix.library.dto;

/**
 * <pre>
 *     desc   : 进行网络请求但无返回值的Dto类
 * </pre>
 */

public class EmptyDto {
}
